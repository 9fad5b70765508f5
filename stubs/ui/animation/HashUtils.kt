package ui.animation

import graphics.ColorValues

/** Missing outlined string helper: appends a packed colour's text, then the given text. */
object HashUtils {
    @JvmStatic
    fun appendValue(color: Long, text: String, builder: StringBuilder) {
        builder.append(ColorValues.describe(color)).append(text)
    }
}
