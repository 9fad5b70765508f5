package nlsn.emm.vpn.service;

import android.content.Context;

import nlsn.emm.vpn.utils.NxtUtils;
import nlsn.emm.vpn.vpn.VPNConstant;

/**
 * Entry point of the VPN SDK. initialize keeps the application context, installs the SDK's crash
 * handler and sets the repeating alarm that posts the pending logs.
 */
public class DnsVpnInit {

    public static DnsVpnInit instance;

    private final Context context;
    private final boolean debug;
    private boolean eventsEnabled;

    private DnsVpnInit(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
    }

    public static void initialize(Context context, boolean debug) {
        instance = new DnsVpnInit( context.getApplicationContext(), debug );
        UncaughtExceptionService.install();
        NxtUtils.setupReminderServiceAlarm( context, VPNConstant.ACTION_POSTING,
                VPNConstant.POSTING_REQUEST_CODE, VPNConstant.POSTING_INTERVAL_MINUTES );
    }

    /**
     * Throws IllegalStateException before initialize has run.
     */
    public static DnsVpnInit getInstance() {
        if (instance == null) {
            throw new IllegalStateException( "DnsVpnInit.initialize has not been called" );
        }
        return instance;
    }

    /**
     * With events on, the engine broadcasts DnsVpnConst.DNS_VPN_CONNECTED and
     * DNS_VPN_DISCONNECTED to this app when the tunnel goes up or down.
     */
    public void setupEvents(boolean enabled) {
        eventsEnabled = enabled;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEventsEnabled() {
        return eventsEnabled;
    }
}
