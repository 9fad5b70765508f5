// Stand-in for Compose's obfuscated ContentScale type; hands on to androidx.compose.ui.layout.ContentScale.
package y0

typealias Q_2 = androidx.compose.ui.layout.ContentScale
