@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.home.data

import app.connection4.DashboardCombiner
import app.flow.CollectorAdapter
import app.home2.HomeCombiner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.coroutines.coroutineContext

/**
 * Flow whose collection is chosen by [kind]; [source] is the upstream (or start action, or
 * array of flows) and [operand] the value the chosen path works with.
 */
class ChainedFlowCollector(
    val kind: Int,
    val source: Any?,
    val operand: Any?
) : Flow<Any?> {

    /**
     * Casts on source and operand are unchecked. A pair that does not match kind fails with
     * ClassCastException when collected, not when built.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Forwards the upstream values through an adapter bound to the home repository
            0 -> (source as Flow<Any?>).collect(CollectorAdapter(6, collector, operand as HomeRepositoryImpl))
            // Runs the start action on a safe collector, then delegates to the upstream flow
            1 -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Released even when the start action throws. The upstream is then collected
                    // with the original collector, not the safe one.
                    safeCollector.releaseIntercepted()
                }
                (operand as Flow<Any?>).collect(collector)
            }
            // Collects until the adapter aborts; aborts raised for another owner propagate
            2 -> {
                val adapter = CollectorAdapter(9, operand, collector)
                try {
                    (source as ChainedFlowCollector).collect(adapter)
                } catch (e: AbortFlowException) {
                    // Compared by identity, so only this adapter's own abort ends collection
                    // quietly.
                    if (e.owner !== adapter) throw e
                }
            }
            3 -> {
                val combiner = operand as HomeCombiner
                // Emits only after every flow in source has emitted once. Each emission passes the
                // latest value of every flow to the combiner.
                collector.combineInternal(source as Array<out Flow<Any?>>, { null }) { values ->
                    emit(combiner(values))
                }
            }
            else -> {
                val combiner = operand as DashboardCombiner
                collector.combineInternal(source as Array<out Flow<Any?>>, { null }) { values ->
                    emit(combiner(values[0], values[1], values[2], values[3]))
                }
            }
        }
    }
}
