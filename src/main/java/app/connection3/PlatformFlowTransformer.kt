/*
 * Adapts values from database flows into the shapes downstream collectors expect, with the mapping
 * chosen by the fixed kind given at construction. Each emit casts the incoming value, maps it and
 * forwards exactly one result downstream.
 */
package app.connection3

import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import com.ralrizo.platform.core.database.models.platform.ConnectedAccounts
import com.ralrizo.platform.core.database.models.platform.PlatformConnection
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector wrapper that maps values from the repository's database flows
 * before passing them downstream; [kind] selects the mapping.
 */
class PlatformFlowTransformer(
    private val downstream: FlowCollector<Any?>,
    private val repository: ConnectionRepository2,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind 0 is the only case that builds the domain accounts object; every other kind,
        // including 1 and 2, runs the same list mapping.
        when (kind) {
            // Database connected accounts to domain model
            0 -> {
                // A null or differently typed value throws here instead of being forwarded.
                val cached = value as ConnectedAccounts
                val accounts = ConnectedPlatformAccounts(
                    cached.connectedAccounts,
                    cached.totalAccounts
                )
                downstream.emit(accounts)
            }
            // Database list to mapped list
            1 -> {
                // The cast checks only that the value is a List; element types are not checked at
                // this point.
                @Suppress("UNCHECKED_CAST")
                val items = repository.listItemMapper.mapAll(value as List<PlatformConnection>)
                downstream.emit(items)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val items = repository.listItemMapper.mapAll(value as List<PlatformConnection>)
                downstream.emit(items)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val mapped = repository.listItemMapper.mapAll(value as List<PlatformConnection>)
                downstream.emit(mapped)
            }
        }
    }
}
