package app.ui.platform2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.TaskDispatcher
import app.popup.PopupType
import app.webview2.CommonWebView
import app.webview2.WebJsListener
import com.ralrizo.platform.dmsurl.DMSUrlActivity

/**
 * The page of DMSUrlActivity: a top bar with the title and a back action over the page's host
 * (CommonWebView) with the DMS bridge; links stay in it when openLinksInSameWebView is set. The
 * page's exit call closes the activity with its result (TaskDispatcher kind 11: showPopup and the
 * exit type).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DMSUrlContent(title: String, url: String, activity: DMSUrlActivity, openLinksInSameWebView: Boolean) {
    val listener = remember(activity) {
        object : WebJsListener {
            override fun onExit(isShowPopUp: Boolean, popupType: PopupType) {
                TaskDispatcher(activity, 11)(isShowPopUp, popupType)
            }

            override fun onSupportEmailSaved() {
            }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { TextButton(onClick = { activity.finish() }) { Text("Back") } }
            )
        }
    ) { padding ->
        CommonWebView(
            url, activity.webViewJavaScriptInterface, listener, Modifier.fillMaxSize().padding(padding),
            showProgress = true, keepInApp = openLinksInSameWebView
        )
    }
}
