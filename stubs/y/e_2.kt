// Stand-in for Compose's obfuscated arrangement that serves either axis type; hands on to androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.
package y

typealias e_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
