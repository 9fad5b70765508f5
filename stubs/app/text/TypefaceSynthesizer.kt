package app.text

import android.graphics.Typeface
import app.font.FontEntry
import app.font.FontFamilyValue

/**
 * Stand-in for Compose's typeface synthesis (DispatchLambda2 kind 5): where the synthesis allows
 * it (bit 1 weight, bit 2 style), a typeface whose font is lighter than a bold request, or upright
 * for an italic one, is made bold or italic.
 */
object TypefaceSynthesizer {
    fun synthesize(synthesis: Int, typeface: Any?, font: FontEntry, weight: FontFamilyValue, style: Int): Any? {
        if (typeface !is Typeface) return typeface
        val bold = synthesis and 1 != 0 && weight.value >= 600 && font.weight.value < 600
        val italic = synthesis and 2 != 0 && style == 1 && !typeface.isItalic
        if (!bold && !italic) return typeface
        return Typeface.create(typeface, if (bold) weight.value else typeface.weight, italic || typeface.isItalic)
    }
}
