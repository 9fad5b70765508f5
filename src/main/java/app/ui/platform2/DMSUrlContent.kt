package app.ui.platform2

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.home.TaskDispatcher
import app.popup.PopupType
import app.webview2.WebJsListener
import app.webview2.WebViewFactory
import com.google.gson.Gson
import com.ralrizo.platform.dmsurl.DMSUrlActivity

/**
 * The page of DMSUrlActivity: a top bar with the title and a back action over a web view of url,
 * with the DMS bridge; links stay in it when openLinksInSameWebView is set. The page's exit call
 * closes the activity with its result (TaskDispatcher kind 11: showPopup and the exit type).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DMSUrlContent(title: String, url: String, activity: DMSUrlActivity, openLinksInSameWebView: Boolean) {
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    val clearing = remember { mutableStateOf(false) }
    val errorOccurred = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(true) }
    val hasError = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf<String?>(null) }
    val bridge = activity.webViewJavaScriptInterface
    bridge.listener = remember(activity) {
        object : WebJsListener {
            override fun onExit(isShowPopUp: Boolean, popupType: PopupType) {
                TaskDispatcher(activity, 11)(isShowPopUp, popupType)
            }

            override fun onSupportEmailSaved() {
            }
        }
    }
    val factory = remember(url, openLinksInSameWebView) {
        WebViewFactory(
            url, { errorText.value = it }, bridge, webViewRef, null, {}, clearing, errorOccurred,
            loading, hasError, null, Gson(), emptyMap(), {}, openLinksInSameWebView
        )
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { TextButton(onClick = { activity.finish() }) { Text("Back") } }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
            val error = errorText.value
            if (error != null) {
                Text(error, Modifier.align(Alignment.Center))
            } else if (loading.value) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
