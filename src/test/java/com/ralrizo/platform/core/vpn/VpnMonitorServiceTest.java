package com.ralrizo.platform.core.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.lang.reflect.Field;

import nlsn.emm.vpn.utils.DnsVpnConst;
import nlsn.emm.vpn.vpn.retrofit.VPNPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;

/** The VPN monitor service and the disconnect receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnMonitorServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** The receiver's debounce time lives in a static field, so each test starts from none. */
    @Before
    public void forgetLastDisconnect() throws Exception {
        Field last = VpnDisconnectReceiver.class.getDeclaredField("lastDisconnectTimeMillis");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ServiceController<VpnMonitorService> start(String action) {
        return Robolectric.buildService(VpnMonitorService.class, new Intent(action)).create().startCommand(0, 1);
    }

    @Test
    public void monitoringPostsForegroundNotificationAndVpnLossNotifiesTheUser() {
        VPNPreference.putBoolean(app, "VPN_IS_CONNECTED", true);
        VpnMonitorService service = start("com.ralrizo.platform.START_VPN_MONITORING").get();

        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertEquals(10001, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Keep VPN turned on to keep receiving rewards",
                shadowOf(foreground).getContentText().toString());

        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());
        shadowOf(connectivity).getNetworkCallbacks().iterator().next().onLost(ShadowNetwork.newInstance(7));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(VPNPreference.getBoolean(app, "VPN_IS_CONNECTED", true));
        Notification disconnect = shadowOf(notifications).getNotification(10005);
        // its own channel: the monitor's low-importance one would keep the alert quiet
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel(disconnect.getChannelId()).getImportance());
        assertTrue(shadowOf(disconnect).getContentText().toString().startsWith("VPN Disconnect."));
    }

    @Test
    public void stopUnregistersTheCallback() {
        ServiceController<VpnMonitorService> controller = start("com.ralrizo.platform.START_VPN_MONITORING");
        controller.withIntent(new Intent("com.ralrizo.platform.STOP_VPN_MONITORING")).startCommand(0, 2);
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void connectBroadcastStoresConnectedWithoutNotification() {
        broadcast(DnsVpnConst.DNS_VPN_CONNECTED);
        assertTrue(VPNPreference.getBoolean(app, "VPN_IS_CONNECTED", false));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void repeatedDisconnectWithinFiveSecondsStoresStateWithoutSecondNotification() {
        broadcast(DnsVpnConst.DNS_VPN_DISCONNECTED);
        notifications.cancelAll();
        VPNPreference.putBoolean(app, "VPN_IS_CONNECTED", true);
        broadcast(DnsVpnConst.DNS_VPN_DISCONNECTED);
        assertFalse(VPNPreference.getBoolean(app, "VPN_IS_CONNECTED", true));
        assertEquals(0, shadowOf(notifications).size());
    }
}
