package app.dashboard.ui

/**
 * Helper class to invoke actions
 *
 */
class ActionInvoker(val callback: () -> Any?, val mode: Int) : (Any?) -> Any? {
    /**
     * The argument p1 is ignored in every mode.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        // mode 0 discards the callback's result
        0 -> {
            callback()
            Unit
        }
        else -> callback()
    }
}
