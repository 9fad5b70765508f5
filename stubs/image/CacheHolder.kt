package image

import kotlinx.coroutines.flow.StateFlow

/** Stand-in for the image loader's holder of the disk-cache factory state. */
class CacheHolder(val state: State) {
    class State(val cacheFlow: StateFlow<Any?>)
}
