package lru

import cache.ObjectPool
import memory.MemoryCacheStore

/** Stand-in for the image loader's LRU strong memory cache of at most maxBytes. */
class BoundedMemoryCache(val maxBytes: Long, val pool: ObjectPool) : MemoryCacheStore
