package cache

import java.util.concurrent.ConcurrentHashMap

/** Stand-in for kotlinx-serialization's per-class cache slots (RuleDao): one slot for each class, made on first use. */
class SlotRegistry {
    private val slots = ConcurrentHashMap<Class<*>, CacheSlot>()

    fun get(type: Class<*>): CacheSlot = slots.getOrPut(type) { CacheSlot() }
}
