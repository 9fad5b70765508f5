package observation

import java.util.concurrent.atomic.AtomicReference

/**
 * Stand-in for Compose's snapshot state observer: its lock, re-entry flag, observed scope maps,
 * the pending change sets (null, one set or a list of sets) and the executor that runs the
 * notification pass.
 */
class SchedulerState(val onChangedExecutor: (() -> Any?) -> Unit) {
    val lock = Any()
    var applying = false
    val scopes = Scopes()
    val pendingChanges = AtomicReference<Any?>(null)

    // Takes the pending change sets; true when there were any.
    fun drainChanges(): Boolean = pendingChanges.getAndSet(null) != null

    fun hasPending(): Boolean = drainChanges()

    class Scopes {
        var content: Array<Any?> = arrayOfNulls(16)
        var size = 0
    }
}
