package network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.vpn.VpnMonitorService
import nlsn.emm.vpn.utils.DnsVpnConst

/**
 * VpnMonitorService's watch on VPN networks: a VPN that comes up or is lost is told to the app as
 * the SDK's connected or disconnected broadcast, which VpnDisconnectReceiver handles. The same
 * change repeated within [debounceSeconds] of the last one is dropped.
 */
class VpnNetworkCallback(
    private val context: Context,
    private val debounceSeconds: Int
) : ConnectivityManager.NetworkCallback() {

    private var lastAction: String? = null

    override fun onAvailable(network: Network) {
        onStateChange(DnsVpnConst.DNS_VPN_CONNECTED)
    }

    override fun onLost(network: Network) {
        onStateChange(DnsVpnConst.DNS_VPN_DISCONNECTED)
    }

    private fun onStateChange(action: String) {
        val now = System.currentTimeMillis()
        if (action == lastAction && now - VpnMonitorService.lastStateChangeTimeMillis < debounceSeconds * 1000L) {
            AppLogger.d("VpnNetworkCallback", "Ignoring $action (debounced)")
            return
        }
        VpnMonitorService.lastStateChangeTimeMillis = now
        lastAction = action
        AppLogger.d("VpnNetworkCallback", action)
        context.sendBroadcast(Intent(action).setPackage(context.packageName))
    }
}
