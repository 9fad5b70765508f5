package webview

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.device.DeviceInitData
import app.webview2.WebJsInterface
import app.webview2.WebViewFactory
import com.google.gson.Gson
import com.ralrizo.login.view.LoginActivity
import login.ErrorState

/**
 * The login page in a web view with the DMS bridge; links stay in it. Once the page has loaded it
 * is handed the device data and the migration data (postData). A page that fails to load turns the
 * login screen to its error state, which offers Retry.
 */
@Composable
fun LoginWebView(url: String, jsBridge: WebJsInterface, deviceData: DeviceInitData?, postData: Map<String, String>) {
    val activity = LocalContext.current as LoginActivity
    val factory = remember(url) {
        WebViewFactory(
            url, { activity.loginState.value = ErrorState() }, jsBridge, mutableStateOf<WebView?>(null), null, {}, mutableStateOf(false), mutableStateOf(false),
            mutableStateOf(true), mutableStateOf(false), deviceData, Gson(), postData, {}, true
        )
    }
    AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
}
