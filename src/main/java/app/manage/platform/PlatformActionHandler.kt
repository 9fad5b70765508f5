/*
 * Handles a tapped platform in one of three ways chosen by kind: 0 opens WebViewActivity with the
 * platform and a "manage" origin extra, 1 selects it and shows the manage dialog, and any other
 * value swaps the dialog for the reason sheet.
 */
package app.manage.platform

import android.content.Intent
import com.ralrizo.connection.manage.view.ManagePlatformActivity
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.view.WebViewActivity

internal class PlatformActionHandler(private val activity: ManagePlatformActivity, private val kind: Int) : Function1<PlatformUiState, Unit> {

    override fun invoke(platform: PlatformUiState) {
        when (kind) {
            0 -> {
                val intent = Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("extra_platform", platform)
                    putExtra("extra_origin", "manage")
                }
                activity.startActivity(intent)
            }
            1 -> {
                activity.updateSelectedPlatform(platform)
                activity.showManageDialog.value = true
            }
            else -> {
                // The dialog is closed before the sheet opens, so the two overlays are never shown
                // together, and the selection is set again so the sheet works on this platform.
                activity.showManageDialog.value = false
                activity.updateSelectedPlatform(platform)
                activity.updateReasonSheetVisible(true)
            }
        }
    }

}
