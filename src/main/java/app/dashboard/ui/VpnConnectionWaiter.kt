package app.dashboard.ui

import com.ralrizo.applogger.AppLogger
import com.torvetia.permissions.ui.view.PermissionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nlsn.emm.vpn.engine.EngineService
import permission.PermissionViewModel

/**
 * Handles VPN connection status checking with polling and timeout
 * 
 */
class VpnConnectionWaiter(private val activity: PermissionActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Worst case is the first wait plus 19 waits between 20 checks: 500 + 19 × 500 = 10,000 ms
        // before the timeout is logged.
        val maxAttempts = 20
        val checkDelay = 500L

        // Initial delay before the first status check
        delay(checkDelay)

        var attempts = 0
        var connected = false

        while (attempts < maxAttempts) {
            // Check VPN status
            connected = try {
                EngineService.getTunnelStatus().active
            } catch (e: Exception) {
                AppLogger.e("VPNUtility", "Error checking VPN engine status", e)
                false
            }

            if (connected) {
                // VPN is connected - success!
                AppLogger.d("PermissionActivity", "VPN connected successfully")
                PermissionViewModel.launchRefresh(activity.vm)
                return // Successfully connected
            }

            attempts++
            // Only delay before next check if not the last attempt
            if (attempts < maxAttempts) {
                delay(checkDelay)
            }
        }

        // Timeout reached - VPN didn't connect
        AppLogger.w("PermissionActivity", "VPN connection timeout")
        // The refresh also runs on timeout, so the view model is refreshed whether or not the
        // tunnel came up.
        PermissionViewModel.launchRefresh(activity.vm)
    }
}
