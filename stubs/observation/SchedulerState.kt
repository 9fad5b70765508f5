package observation

/** Stand-in for Compose's snapshot state observer: its lock, re-entry flag, observed scope maps and pending-change flag. */
class SchedulerState {
    val lock = Any()
    var applying = false
    val scopes = Scopes()
    var pending = false

    fun hasPending(): Boolean = pending.also { pending = false }

    class Scopes {
        var content: Array<Any?> = arrayOfNulls(16)
        var size = 0
    }
}
