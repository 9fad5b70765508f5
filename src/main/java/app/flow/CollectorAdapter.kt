@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import app.home.data.HomeRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * The collector that ChainedFlowCollector hands its upstream; [kind] selects what it does with each
 * value. Kind 6: [first] is the downstream collector and [second] the home repository, and each list
 * of platform connections goes on as the connected platforms (as HomeRepositoryImpl.getConnectedAccounts
 * maps them). Kind 9: [first] is a transform on the downstream collector [second], and the first value
 * for which it answers false ends the collection with an abort owned by this adapter.
 */
class CollectorAdapter(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> (first as FlowCollector<Any?>).emit(
                (value as List<Any>).map((second as HomeRepositoryImpl).connectedPlatformsMapper::map)
            )
            else -> if (!(first as suspend FlowCollector<Any?>.(Any?) -> Boolean).invoke(second as FlowCollector<Any?>, value)) {
                throw AbortFlowException(this)
            }
        }
    }
}
