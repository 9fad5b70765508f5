package nlsn.emm.vpn.model

/**
 * The VPN engine's stored switches: the VPN as the user turned it on, and the tunnel that carries
 * the DNS proxy.
 */
data class BlockaConfig(
    val vpnEnabled: Boolean = false,
    val tunnelEnabled: Boolean = false
)
