package app.platforms

import analytics.AnalyticsLogger
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.model.PlatformResult

/**
 * The platform's connect screen as WebViewActivity's content calls it, written from that one
 * caller in its plainest form: it shows the platform's name, and its Success button hands
 * onSuccess the platform, with the cookies it holds, as a result that satisfies the rule.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AnalyticsHost(platform: PlatformUiState, onSuccess: (PlatformResult) -> Unit, analyticsLogger: AnalyticsLogger, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(modifier ?: Modifier) {
            Text(platform.name)
            Button({ onSuccess(PlatformResult(platform, platform.cookies, true)) }) { Text("Success") }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
