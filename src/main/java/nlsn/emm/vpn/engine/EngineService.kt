package nlsn.emm.vpn.engine

import android.content.Intent
import android.util.Log
import com.jalmera.dns.BlockaDnsJNI
import nlsn.emm.vpn.model.BlockaConfig
import nlsn.emm.vpn.service.DnsVpnInit
import nlsn.emm.vpn.service.PersistenceService
import nlsn.emm.vpn.utils.DnsVpnConst

/**
 * The VPN engine: it stores the configuration it is given and, while both the VPN and the tunnel
 * are on, keeps the native DNS-over-HTTPS proxy running. The packet tunnel itself is the
 * device's and is not part of this engine.
 */
object EngineService {

    private const val TAG = "EngineService"
    private const val DNS_LIBRARY = "blockadns"
    private const val LISTEN_ADDRESS = "127.0.0.1:5354"
    private const val DNS_IPS = "1.1.1.1,1.0.0.1"
    private const val DNS_NAME = "cloudflare-dns.com"
    private const val DNS_PATH = "dns-query"

    data class TunnelStatus(val active: Boolean, val error: String? = null)

    @JvmField
    var tunnelStatus = TunnelStatus(active = false)

    private var dnsHandle = 0L

    fun getTunnelStatus(): TunnelStatus = tunnelStatus

    /**
     * Saves the configuration, then starts or stops the DNS proxy to match it. A change of state
     * is broadcast to the app when DnsVpnInit.setupEvents turned the events on.
     */
    @Synchronized
    fun updateConfig(config: BlockaConfig) {
        PersistenceService.save(config)
        val wasActive = tunnelStatus.active
        tunnelStatus = if (config.vpnEnabled && config.tunnelEnabled) startDns() else stopDns()
        if (wasActive != tunnelStatus.active) {
            sendEvent(if (tunnelStatus.active) DnsVpnConst.DNS_VPN_CONNECTED else DnsVpnConst.DNS_VPN_DISCONNECTED)
        }
    }

    private fun startDns(): TunnelStatus {
        if (dnsHandle != 0L) return tunnelStatus
        return try {
            System.loadLibrary(DNS_LIBRARY)
            BlockaDnsJNI.engine_logger(if (DnsVpnInit.getInstance().isDebug) "debug" else "error")
            dnsHandle = BlockaDnsJNI.create_new_dns(LISTEN_ADDRESS, DNS_IPS, DNS_NAME, DNS_PATH)
            if (dnsHandle != 0L) TunnelStatus(active = true)
            else TunnelStatus(active = false, error = "DNS proxy did not start")
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "DNS library not loaded", e)
            TunnelStatus(active = false, error = e.message)
        }
    }

    private fun stopDns(): TunnelStatus {
        if (dnsHandle != 0L) {
            BlockaDnsJNI.dns_close(dnsHandle)
            dnsHandle = 0L
        }
        return TunnelStatus(active = false)
    }

    private fun sendEvent(action: String) {
        val sdk = DnsVpnInit.getInstance()
        if (sdk.isEventsEnabled) {
            sdk.context.sendBroadcast(Intent(action).setPackage(sdk.context.packageName))
        }
    }
}
