package fonts

import android.graphics.Typeface

/** Missing font types of text.span.TypefaceSpanSetter: the default family, a resolver and its success result. */
object FontFamilyValue {
    @JvmField
    val DEFAULT: Any = "sans-serif"
}

/** Resolves a font to a typeface: the family's name (or the default) in the given weight, italic when style is 1. */
open class FontResolver {
    open fun load(style: Any?, family: Any, weight: Int, variant: Int): Any {
        val base = Typeface.create(family as? String ?: "sans-serif", Typeface.NORMAL)
        return FontResultSuccess(Typeface.create(base, if (weight == 0) 400 else weight, style == 1))
    }
}

class FontResultSuccess(val typeface: Any)
