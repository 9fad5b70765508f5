package app.connection3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A database flow whose values reach the collector through PlatformFlowTransformer: kind 0 maps
 * account counts, the other kinds map platform lists to UI states.
 */
class ConnectionStatusFlow(
    private val upstream: Flow<*>,
    private val repository: ConnectionRepository2,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PlatformFlowTransformer(collector, repository, kind))
    }
}
