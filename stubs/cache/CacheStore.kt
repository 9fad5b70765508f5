package cache

import java.util.concurrent.ConcurrentHashMap
import results.CachedResult

/** Stand-in for kotlinx-serialization's parametrized cache entry (RuleDao): results by type-argument list. */
class CacheStore {
    @JvmField
    val entries = ConcurrentHashMap<List<ArgumentKey>, CachedResult>()
}
