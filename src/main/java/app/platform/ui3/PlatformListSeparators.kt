package app.platform.ui3

/** The platform list's separators (lowered item content): they draw lines and show no text. */
object PlatformListSeparators {
    @JvmField
    val itemSeparator = Y.c_2(-1069356241, { _: Any?, _: Any?, _: Any? -> Unit })

    @JvmField
    val sectionSeparator = Y.c_2(-1516420470, { _: Any?, _: Any?, _: Any? -> Unit })
}
