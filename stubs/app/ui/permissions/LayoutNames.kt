package app.ui.permissions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

// Stand-ins for Compose's obfuscated Alignment and Arrangement members, as PermissionsHelper names
// them on the real classes (the same letters as the stand-ins c0.c_2 and y.k_2 where those have them).
val Alignment.Companion.a: Alignment get() = TopStart
val Alignment.Companion.b: Alignment get() = TopCenter
val Alignment.Companion.e: Alignment get() = Center
val Alignment.Companion.j: Alignment get() = BottomEnd
val Alignment.Companion.m: Alignment.Vertical get() = Top
val Alignment.Companion.o: Alignment.Vertical get() = CenterVertically
val Alignment.Companion.z: Alignment.Horizontal get() = CenterHorizontally
val Arrangement.a: Arrangement.Horizontal get() = Start
val Arrangement.c: Arrangement.Vertical get() = Top
val Arrangement.f: Arrangement.Horizontal get() = End
