package app.font

/** Stand-in for one font of a Compose font family (DispatchLambda2 kind 5): its weight and style (0 normal, 1 italic). */
data class FontEntry(val weight: FontFamilyValue, val style: Int = 0)
