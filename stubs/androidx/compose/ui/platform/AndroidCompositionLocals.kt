package androidx.compose.ui.platform

/** Stand-in for Compose UI's locals facade (AndroidCompositionLocals_androidKt, which Kotlin code can't name) as lowered code reads it: b is LocalContext. */
object AndroidCompositionLocals {
    @JvmField
    val b = LocalContext
}
