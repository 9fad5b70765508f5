package app.platforms

import analytics.AnalyticsLogger
import android.content.Context
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.connect.ui.AppConnectViewModel
import app.connect.ui.ConnectStatusResetJob
import app.home.ScreenActionHandler
import app.platform.ui2.WebViewScreenLambda
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.model.PlatformResult
import com.torvetia.dms.R

/**
 * The platform's login page as WebViewActivity's content calls it: the platform's name and Back over
 * the login web view (WebViewScreenLambda kind 1, which loads the platform's loginUrl), with the
 * page's progress flag, which clears once a page has loaded (ConnectStatusResetJob). The web view's
 * client judges each page with the page's view model (AppConnectViewModel, the app's rule check) and
 * hands onSuccess the satisfied result. Back, the system's or the bar's, goes back in the web view's
 * history while it has one, else cancels (ScreenActionHandler kind 2: logged, a result with neither
 * flag).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AnalyticsHost(platform: PlatformUiState, onSuccess: (PlatformResult) -> Unit, analyticsLogger: AnalyticsLogger, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        val viewModel: AppConnectViewModel = viewModel()
        val webView = remember { mutableStateOf<WebView?>(null) }
        val progress = remember { mutableStateOf(0) }
        val loaded = remember { mutableStateOf(false) }
        val loading = remember { mutableStateOf(true) }
        val onBack = ScreenActionHandler(analyticsLogger, platform, onSuccess, webView, 2)
        BackHandler { onBack() }
        LaunchedEffect(progress.value, loaded.value) { ConnectStatusResetJob(progress, loaded, loading)(this) }
        Scaffold(
            modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(platform.name) },
                    navigationIcon = { TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) } }
                )
            }
        ) { padding ->
            Column(Modifier.padding(padding)) {
                if (loading.value) LinearProgressIndicator({ progress.value / 100f }, Modifier.fillMaxWidth())
                val factory = WebViewScreenLambda(
                    onSuccess as Function1<Any?, Any?>, webView as MutableState<Any?>, progress as MutableState<Any?>,
                    loaded as MutableState<Any?>, loading as MutableState<Any?>, platform, viewModel
                )
                AndroidView(factory = factory as (Context) -> WebView, modifier = Modifier.fillMaxSize())
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
