/*
 * Waits 30 seconds once a load is in progress, then reports a timeout through onTimeout if loading
 * is still true.
 */
package app.webview2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun loadTimeoutCheck(
    loading: MutableState<Boolean>,
    onTimeout: (String) -> Unit
) {
    if (!loading.value) return
    delay(30000L)
    if (loading.value) {
        onTimeout("Request timed out. Please check your internet connection and try again.")
    }
}
