/*
 * Runs one of three dismiss actions on the activity, chosen by kind: 0 finishes it, 1 logs and
 * hides the success screen, and any other value hides the manage dialog and clears the selected
 * platform.
 */
package app.manage.platform

import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.manage.view.ManagePlatformActivity

internal class DismissAction(private val activity: ManagePlatformActivity, private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                AppLogger.d("ManagePlatformActivity", "Success screen closed")
                activity.showSuccessScreen.value = false
            }
            else -> {
                activity.showManageDialog.value = false
                activity.updateSelectedPlatform(null)
            }
        }
    }
}
