package app.webview2

import androidx.lifecycle.ViewModel
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base ViewModel for WebView - contains only platform-agnostic state management
 * Platform-specific implementations should extend this and implement their specific logic
 */
internal abstract class BaseWebViewViewModel : ViewModel() {
    
    // Shared state exposed as read-only state
    private val _uiState = MutableStateFlow(UiState())
    /**
     * The UI collects only this read-only view, and only this class writes _uiState.
     */
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    
    /**
     * Load URL directly without validation
     */
    fun loadUrl(url: String) {
        AppLogger.i("BaseWebViewViewModel", "Loading URL: $url")
        // A new URL clears any earlier error message and leaves isLoading false, so a later
        // failure has to be reported again.
        _uiState.value = _uiState.value.copy(
            url = url,
            isLoading = false,
            errorMessage = null
        )
    }
    
    /**
     * Platform WebView implementations should call this when a page error occurs
     */
    fun reportPageError(errorMessage: String) {
        AppLogger.w("BaseWebViewViewModel", "onPageError called with message: $errorMessage")
        // The current url is kept, and only the loading and error fields change.
        _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = errorMessage)
    }
}
