package app.webview2

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.device.DeviceInitData
import com.google.gson.Gson
import com.torvetia.dms.R

/**
 * The host of a page with the DMS bridge, the one web view that WebViewFactory builds for it: a new
 * url reloads in it (reloadUrl), a load still running after 30 s shows the timeout message
 * (loadTimeoutCheck) and an error shows with a Retry that loads the page again (retryLoadAction);
 * the spinner shows while loading when showProgress is set. The bridge is one instance: the page
 * takes its listener each time it shows (resumes). onError also hears each error.
 */
@Composable
internal fun CommonWebView(
    url: String,
    jsBridge: WebJsInterface,
    listener: WebJsListener?,
    modifier: Modifier = Modifier,
    loading: MutableState<Boolean> = remember { mutableStateOf(true) },
    showProgress: Boolean = false,
    keepInApp: Boolean = true,
    deviceData: DeviceInitData? = null,
    migrationData: Map<String, Any?> = emptyMap(),
    onPageStarted: () -> Unit = {},
    onError: (String) -> Unit = {},
) {
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    val clearing = remember { mutableStateOf(false) }
    val errorOccurred = remember { mutableStateOf(false) }
    val hasError = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf<String?>(null) }
    val retries = remember { mutableIntStateOf(0) }
    val retryCounter = remember { mutableIntStateOf(0) }
    val showError: (String) -> Unit = { errorText.value = it; onError(it) }
    LifecycleResumeEffect(jsBridge, listener) {
        jsBridge.listener = listener
        onPauseOrDispose {}
    }
    val factory = remember {
        WebViewFactory(
            url, showError, jsBridge, webViewRef, null, onPageStarted, clearing, errorOccurred, loading, hasError,
            deviceData, Gson(), migrationData, {}, keepInApp
        )
    }
    // Each new url in turn: a reload that follows another at once waits for it instead of cancelling it.
    val currentUrl by rememberUpdatedState(url)
    LaunchedEffect(Unit) { snapshotFlow { currentUrl }.collect { reloadUrl(webViewRef, it, showError, loading) } }
    LaunchedEffect(loading.value) { loadTimeoutCheck(loading, showError) }
    LaunchedEffect(retries.intValue) {
        retryLoadAction(retries.intValue, retryCounter, clearing, errorOccurred, loading, webViewRef, url, showError)
    }
    Box(modifier) {
        AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
        val error = errorText.value
        if (error != null) {
            Column(Modifier.align(Alignment.Center)) {
                Text(error)
                TextButton(onClick = { errorText.value = null; retries.intValue++ }) { Text(stringResource(R.string.retry)) }
            }
        } else if (showProgress && loading.value) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
