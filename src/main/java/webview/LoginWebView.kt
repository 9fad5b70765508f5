package webview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.device.DeviceInitData
import app.webview2.CommonWebView
import app.webview2.WebJsInterface
import app.webview2.WebJsListener
import com.ralrizo.login.view.LoginActivity
import login.ErrorState

/**
 * The login page in the page host (CommonWebView) with the DMS bridge and the login screen's
 * listener; links stay in it. Once the page has loaded it is handed the device data and the
 * migration data (postData). A page that fails to load turns the login screen to its error state,
 * which offers Retry.
 */
@Composable
fun LoginWebView(
    url: String,
    jsBridge: WebJsInterface,
    deviceData: DeviceInitData?,
    postData: Map<String, String>,
    listener: WebJsListener,
) {
    val activity = LocalContext.current as LoginActivity
    CommonWebView(
        url, jsBridge, listener, Modifier.fillMaxSize(), deviceData = deviceData, migrationData = postData,
        onError = { activity.loginState.value = ErrorState() },
    )
}
