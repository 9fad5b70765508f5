package cache

/** Stand-in for the image loader's weak memory cache, shared by the strong caches; mode 1 is the weak-reference pool. */
class ObjectPool(val mode: Int)
