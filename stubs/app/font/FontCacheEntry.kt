package app.font

/** Stand-in for an entry of Compose's typeface cache (DispatchLambda2 kind 5): a loaded typeface, or null for a font that failed. */
class FontCacheEntry(val value: Any?)
