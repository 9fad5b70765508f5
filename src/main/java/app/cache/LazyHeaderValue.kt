package app.cache

import T6.G_2


// Lazily computed values of a cache entry: 0 parses the cache control from the headers,
// anything else parses the Content-Type header, if present.
internal class LazyHeaderValue(
    private val owner: CacheEntry,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Runs at most once per entry and kind through the lazy delegates. Yields null when
     * Content-Type is absent.
     */
    override fun invoke(): Any? {
        val entry = owner
        return when (kind) {
            0 -> G_2.E(entry.headers)
            else -> entry.headers.a("Content-Type")?.let { s0.c_2.P(it) }
        }
    }
}
