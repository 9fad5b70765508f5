package app.webview2

/**
 * Data class to hold exit parameters for queuing
 */
data class ExitParams(
    val showPopup: Boolean,
    val eventType: String
)
