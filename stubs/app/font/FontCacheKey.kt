package app.font

/** Stand-in for the key of Compose's typeface cache (DispatchLambda2 kind 5): one font. */
data class FontCacheKey(val font: FontEntry)
