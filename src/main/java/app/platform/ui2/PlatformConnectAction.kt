/*
 * Builds a no-argument click action that connects a platform, either by passing it to the callback
 * or by launching the web view through the result launcher with a connect origin.
 */
package app.platform.ui2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.view.WebViewActivity

fun CreateActionConnect(
    platform: PlatformUiState,
    onConnect: (PlatformUiState) -> Unit,
    context: Context,
    launcher: ActivityResultLauncher<Intent>
): () -> Unit {
    // The platform is captured when the action is built, and each click checks its id again.
    return {
        // Platform 400 is handed to the callback instead of opening the web view
        if (platform.id == 400) {
            onConnect(platform)
        } else {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("extra_platform", platform)
            intent.putExtra("extra_origin", "connect")
            launcher.launch(intent)
        }
    }
}
