package imaging

/** Stand-in for the image loader builder's holder of the application context. */
class ContextHolder(val context: Any)
