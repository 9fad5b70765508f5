// Stand-in for Compose's obfuscated alignment type; hands on to androidx.compose.ui.Alignment.
package c0

typealias j_2 = androidx.compose.ui.Alignment
