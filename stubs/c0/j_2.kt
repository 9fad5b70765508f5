// Stand-in for Compose's obfuscated Alignment: wraps one of Compose's and hands on to it.
package c0

import androidx.compose.ui.Alignment

class j_2(alignment: Alignment) : Alignment by alignment
