package app.event

/** Stand-in for a library listener (DataPlatformDao): told of a flagged event, and when its work is finished. */
interface EventListener {
    fun onEvent(flag: Boolean, source: EventSource)

    fun onFinished()
}
