package app.webview2

/** What a page's screen shows: the URL to load, whether it is loading and the last page error. */
data class UiState(
    val url: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)
