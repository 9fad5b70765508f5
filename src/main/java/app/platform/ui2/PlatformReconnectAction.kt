/*
 * Builds the reconnect form of the connect action, returned as a one-argument lambda so it fits a
 * reconnect callback, and it launches the web view with a reconnect origin.
 */
package app.platform.ui2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.view.WebViewActivity

fun CreateActionReconnect(
    platform: PlatformUiState,
    onConnect: (PlatformUiState) -> Unit,
    context: Context,
    launcher: ActivityResultLauncher<Intent>
): (PlatformUiState) -> Unit {
    // The lambda's own argument is never read; the platform captured at creation chooses the
    // branch and fills the extra.
    return {
        // Platform 400 is handed to the callback instead of opening the web view
        if (platform.id == 400) {
            onConnect(platform)
        } else {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("extra_platform", platform)
            intent.putExtra("extra_origin", "reconnect")
            launcher.launch(intent)
        }
    }
}
