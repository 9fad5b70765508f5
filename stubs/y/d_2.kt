// Stand-in for Compose's obfuscated vertical arrangement type; hands on to androidx.compose.foundation.layout.Arrangement.Vertical.
package y

typealias d_2 = androidx.compose.foundation.layout.Arrangement.Vertical
