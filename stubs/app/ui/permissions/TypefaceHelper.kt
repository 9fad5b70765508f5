package app.ui.permissions

import android.graphics.Typeface
import app.font.FontFamilyValue

/** Stand-in for Compose's platform typefaces (DispatchLambda2 kind 5): a named family (or the default) in a weight, italic for style 1. */
object TypefaceHelper {
    fun create(name: String?, weight: FontFamilyValue, style: Int): Typeface =
        Typeface.create(Typeface.create(name, Typeface.NORMAL), weight.value, style == 1)
}
