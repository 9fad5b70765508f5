package fallback

import cache.ObjectPool
import memory.MemoryCacheStore

/** Stand-in for the image loader's empty strong memory cache, used when the budget is not positive. */
class NullCache(val pool: ObjectPool, val flags: Int) : MemoryCacheStore
