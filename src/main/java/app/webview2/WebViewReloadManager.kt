package app.webview2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The web view screens of the home shell that can be told to reload. */
enum class WebViewType { HOUSEHOLD, REWARDS }

typealias WebViewRoute = WebViewType

/**
 * Hands reload requests from the home activity to the web view models that show those screens.
 * One instance is shared through the component.
 */
class WebViewReloadManager {
    private val _reloadEvents = MutableSharedFlow<WebViewType>(extraBufferCapacity = 1)
    val reloadEvents: SharedFlow<WebViewType> = _reloadEvents.asSharedFlow()

    fun reload(type: WebViewType) {
        _reloadEvents.tryEmit(type)
    }
}
