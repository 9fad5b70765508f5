package app.runtime

/** Stand-in for the Compose runtime's receiver of a read or written state (DispatchLambda2 kind 7). */
fun interface StateSink {
    fun emit(value: Any?)
}
