package app.font

/**
 * Stand-in for Compose's typeface request (DispatchLambda2 kinds 5 and 6): the family (a source),
 * weight, style (0 normal, 1 italic) and the allowed synthesis (bit 1 weight, bit 2 style).
 */
data class FontSpec(val source: Any?, val weight: FontFamilyValue, val style: Int, val synthesis: Int)
