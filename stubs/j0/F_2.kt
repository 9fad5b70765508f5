package j0

/** Stand-in for Compose's obfuscated Shape; hands on to androidx.compose.ui.graphics.Shape. */
typealias F_2 = androidx.compose.ui.graphics.Shape
