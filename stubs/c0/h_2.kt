// Stand-in for Compose's obfuscated horizontal alignment type; hands on to androidx.compose.ui.Alignment.Horizontal.
package c0

typealias h_2 = androidx.compose.ui.Alignment.Horizontal
