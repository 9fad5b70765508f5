package app.channels

import kotlinx.coroutines.channels.SendChannel

/** Stand-in for the channel a table observer signals on (PlayStoreCountryProvider); hands on to a coroutine SendChannel. */
interface SignalChannel : SendChannel<Unit>
