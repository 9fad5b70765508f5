package app.connection2

import app.gate.Gate
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Produces a [RunResult] in an interruptible blocking block while holding a permit of [lock].
 */
class ResourceRunner(
    private val context: ConnectionSource,
    private val gate: Gate,
    private val lock: Semaphore,
    private val handler: ResultHandler,
) {
    /**
     * The permit stays held across the blocking call, and cancelling interrupts the blocked thread
     * instead of waiting.
     */
    suspend fun run(): RunResult = lock.withPermit {
        runInterruptible {
            handler.handle(context, gate)
        }
    }
}
