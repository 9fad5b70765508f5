package app.font

/**
 * Stand-in for Compose's async font-list loader (DispatchLambda2 kind 5): loads the pending fonts
 * in turn, caches each, and hands the first typeface that loads (else the current one) to the
 * callback as a settled result.
 */
class FontRequestJob(
    val pending: List<Any?>,
    val current: Any?,
    val spec: FontSpec,
    val typefaceCache: FontLoader.TypefaceCache,
    val callback: (Any?) -> Any?,
    val fetcher: FontLoader.Fetcher,
) {
    fun load() {
        var typeface: Any? = null
        for (font in pending) {
            val loaded = runCatching { fetcher.load(font as FontEntry) }.getOrNull()
            synchronized(typefaceCache.lock) { typefaceCache.permanentCache[FontCacheKey(font as FontEntry)] = FontCacheEntry(loaded) }
            if (loaded != null) {
                typeface = loaded
                break
            }
        }
        callback(TypefaceResult(typeface ?: current, true))
    }
}
