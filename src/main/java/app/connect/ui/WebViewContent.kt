package app.connect.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.device.DeviceInitData
import app.webview2.CommonWebView
import app.webview2.WebJsInterface

/**
 * A web page with the app's JavaScript bridge, written from its caller (app.profile.ProfileScreens
 * .showWebView): the page host (CommonWebView) shows it with the device data and the user's data;
 * isLoading follows the page load and webUrl is the page started. progress is left to the caller.
 * The caller hands no exit listener: the page takes none.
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
    CommonWebView(
        url, jsInterface, null, loading = isLoading, deviceData = deviceData, migrationData = existingUserMap,
        onPageStarted = { webUrl.value = url },
    )
}
