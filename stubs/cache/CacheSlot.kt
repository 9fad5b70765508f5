package cache

import java.lang.ref.SoftReference

/** Stand-in for kotlinx-serialization's mutable soft reference to a class's cache store (RuleDao). */
class CacheSlot {
    @JvmField
    var reference = SoftReference<CacheStore>(null)
}
