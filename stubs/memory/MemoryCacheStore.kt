package memory

/** Stand-in for the image loader's strong memory cache type. */
interface MemoryCacheStore
