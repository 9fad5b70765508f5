package tracking

import collection.ObjectList
import runtime.ValueHolder

/** Stand-in for Compose's slot-release scope: the observer records (made on first use), the pending ones and the released values. */
class ModifierScope {
    var observers: ObjectList? = null
    val pending = mutableListOf<Any?>()
    val released = mutableListOf<ValueHolder>()

    fun release(holder: ValueHolder) {
        released.add(holder)
    }
}
