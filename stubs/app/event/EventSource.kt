package app.event

/** Stand-in for the unnamed source that an EventListener is told of; DataPlatformDao ignores it. */
interface EventSource
