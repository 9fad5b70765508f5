package memory

import cache.ObjectPool

/** Stand-in for the image loader's memory cache: the strong cache and the weak pool behind it. */
class ImageCacheHolder(val cache: MemoryCacheStore, val pool: ObjectPool)
