package app.font

import android.util.LruCache
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for Compose's font-list typeface adapter (DispatchLambda2 kind 5): its caches and
 * scope, the platform loader (fetcher) and the fallback that gives a typeface for a request.
 */
class FontLoader(val cache: Cache, val fetcher: Fetcher, val handler: (FontSpec) -> Any?) {
    /** The typeface cache and the scope that pending loads run in. */
    class Cache(val typefaceCache: TypefaceCache, val scope: CoroutineScope)

    /** Loaded typefaces by font: recent results, and fonts kept for good (a failed one as null). */
    class TypefaceCache {
        val lock = Any()
        val resultCache = LruCache<FontCacheKey, FontCacheEntry>(16)
        val permanentCache = HashMap<FontCacheKey, FontCacheEntry>()
    }

    /** Loads the typeface of one font; null or a throw when it can't. */
    fun interface Fetcher {
        fun load(font: FontEntry): Any?
    }
}
