package app.storage

/** Stand-in for kotlin-reflect's lock-based storage manager (PlayStoreCountryProvider): functions that compute each key's value once, under one lock. */
class LockedStorage(private val debugName: String) {
    fun <K, V> createMemoizedFunction(compute: (K) -> V): (K) -> V {
        val values = HashMap<K, V>()
        return { key -> synchronized(this) { values.getOrPut(key) { compute(key) } } }
    }
}
