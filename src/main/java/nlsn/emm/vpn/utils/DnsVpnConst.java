package nlsn.emm.vpn.utils;

import java.util.ArrayList;

/**
 * Broadcast actions the SDK sends when the VPN goes up or down, and the apps kept out of it.
 */
public class DnsVpnConst {
    public static final String DNS_VPN_CONNECTED = "nlsn.emm.vpn.DNS_VPN_CONNECTED";
    public static final String DNS_VPN_DISCONNECTED = "nlsn.emm.vpn.DNS_VPN_DISCONNECTED";

    private static ArrayList<String> disAllowedAppIds = new ArrayList<>();

    public static void setDisAllowedAppIds(ArrayList<String> appIds) {
        disAllowedAppIds = appIds;
    }
}
