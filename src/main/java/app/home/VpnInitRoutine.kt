/*
 * Sets up the DNS VPN engine events when DMSApplication starts. If VPN access is already granted,
 * it reloads the persisted BlockaConfig, turns on the VPN and tunnel, pushes the config to the
 * engine and starts VpnMonitorService in the foreground. Reconnection errors and setup errors are
 * caught in separate blocks and logged.
 */
package app.home

import app.permission.PermissionChecker
import app.permission.PermissionType
import android.content.Intent
import androidx.core.content.ContextCompat
import com.ralrizo.platform.core.vpn.VpnMonitorService
import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.DMSApplication
import nlsn.emm.vpn.engine.EngineService
import nlsn.emm.vpn.model.BlockaConfig
import nlsn.emm.vpn.service.DnsVpnInit
import nlsn.emm.vpn.service.PersistenceService

// Initialize VPN engine configuration
internal suspend fun DMSApplication.vpnInitRoutine() {
    try {
        AppLogger.d("DMSApplication", "Initializing VPN engine configuration")

        // Setup VPN events
        val dnsInit = DnsVpnInit.getInstance()
        // Events are set up before the permission check, so they are in place even when no
        // reconnect follows.
        dnsInit.setupEvents(true)

        // Reconnect existing VPN if permission granted
        if (!PermissionChecker.isGranted(this, PermissionType.VPN_ACCESS)) {
            AppLogger.d("DMSApplication", "VPN Permission not granted")
            // Without VPN permission the function returns early, so the closing success log is not
            // written.
            return
        } else {
            try {
                // If loading or applying the stored config fails, the inner catch logs it, and the
                // outer success log still runs afterwards.
                val config = PersistenceService.load(BlockaConfig::class)

                // Re-enable VPN with the stored configuration
                val updated = config.copy(vpnEnabled = true, tunnelEnabled = true)

                EngineService.updateConfig(config = updated)
                // The engine receives the updated config before the monitor service starts with
                // the START_VPN_MONITORING action.
                ContextCompat.startForegroundService(this, Intent(this, VpnMonitorService::class.java)
                    .setAction("com.ralrizo.platform.START_VPN_MONITORING"))
                AppLogger.d("DMSApplication", "VPN reconnected successfully after app restart")
            } catch (e: Exception) {
                AppLogger.e("DMSApplication", "Failed to reconnect VPN", e)
            }
        }

        AppLogger.d("DMSApplication", "VPN engine configuration initialized successfully")
    } catch (e: Exception) {
        AppLogger.e("DMSApplication", "Failed to initialize VPN engine configuration", e)
    }
}
