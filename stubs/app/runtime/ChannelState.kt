package app.runtime

/** Stand-in for the Compose recomposer's state (DispatchLambda2 kind 8): only its last, shut down. */
enum class ChannelState {
    ShutDown,
}
