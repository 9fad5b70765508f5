package channels

import kotlinx.coroutines.channels.SendChannel

/** Stand-in for the channel that receives applied snapshot changes; hands on to a SendChannel. */
class SnapshotSink(val channel: SendChannel<Any?>) {
    fun trySend(value: Any?) = channel.trySend(value)
}
