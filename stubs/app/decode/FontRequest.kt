package app.decode

/** Missing font request of text.span.TypefaceSpanSetter: style, family, weight and variant (either may be absent). */
class FontRequest(
    val style: Any?,
    val family: Any?,
    val weight: FontValue?,
    val variant: FontValue?,
)

/** A numeric font attribute, such as weight 400. */
class FontValue(val value: Int)
