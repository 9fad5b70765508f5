package app.connect.ui

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import app.device.DeviceInitData
import app.webview2.WebJsInterface
import app.webview2.WebViewFactory
import com.google.gson.Gson

/**
 * A web page with the app's JavaScript bridge, written from its caller (app.profile.ProfileScreens
 * .showWebView): the common web view factory builds it with the device data and the user's data;
 * isLoading follows the page load and webUrl is the page started. progress is left to the caller.
 */
@Composable
fun WebViewContent(
    url: String,
    jsInterface: WebJsInterface,
    deviceData: DeviceInitData?,
    existingUserMap: Map<String, Any?>,
    isLoading: MutableState<Boolean>,
    webUrl: MutableState<String?>,
    progress: MutableState<Int>,
) {
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    val failed = remember { mutableStateOf(false) }
    AndroidView(
        factory = WebViewFactory(
            url, {}, jsInterface, webViewRef, null, { webUrl.value = url }, remember { mutableStateOf(false) },
            failed, isLoading, failed, deviceData, Gson(), existingUserMap, {}, true,
        ),
    )
}
