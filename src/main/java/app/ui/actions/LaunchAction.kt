package app.ui.actions

import android.content.Context
import android.content.Intent
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.view.WebViewActivity

/**
 * The connect consent's confirm (kind 1, the form of app.home.ScreenActionHandler's case 1): opens
 * the web view for the pending platform, if any, then hides the consent and forgets the platform.
 */
class LaunchAction(
    @JvmField val pendingPlatform: Q.b0_2,
    @JvmField val context: Context,
    @JvmField val launcher: e.c_2<Intent>,
    @JvmField val showConsent: Q.b0_2,
    @JvmField val kind: Int,
) : M6.a_2 {
    override fun invoke(): Any? {
        (pendingPlatform.value as PlatformUiState?)?.let { platform ->
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("extra_platform", platform)
            intent.putExtra("extra_origin", "connect")
            launcher.a(intent)
        }
        showConsent.value = false
        pendingPlatform.value = null
        return Unit
    }
}
