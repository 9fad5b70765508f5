package app.font

/** Stand-in for one font of a Compose font family (DispatchLambda2 kind 5): its weight. */
data class FontEntry(val weight: FontFamilyValue)
