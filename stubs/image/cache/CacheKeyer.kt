package image.cache

import request.Options

/** Missing keyer type of the Coil copies: turns request data into a memory-cache key, or null for none. */
interface CacheKeyer {
    fun key(data: Any, options: Options): String?
}
