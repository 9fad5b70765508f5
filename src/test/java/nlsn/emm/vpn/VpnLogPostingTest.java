package nlsn.emm.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import nlsn.emm.vpn.service.DnsVpnInit;
import nlsn.emm.vpn.vpn.retrofit.VPNPreference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import nlsn.emm.vpn.vpn.DeviceInfoManager;

/** The SDK's reminder alarm, the pending-log upload it wakes, and the device-info JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnLogPostingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final BlockingQueue<String[]> received = new ArrayBlockingQueue<>(4);
    private HttpServer server;
    private int status = 200;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            received.add(new String[]{exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("reg_id"),
                    exchange.getRequestHeaders().getFirst("filename"), String.valueOf(body.length)});
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("dms.backend", "http://127.0.0.1:" + server.getAddress().getPort());
        VPNPreference.putString(context, "reg_id", "user-1");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("dms.backend");
    }

    private File pendingLog() throws Exception {
        File dir = new File(context.getFilesDir(), "vpnsdkz");
        dir.mkdirs();
        File file = new File(dir, "vpn_1.gz");
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(file))) {
            out.write("dns query log".getBytes());
        }
        return file;
    }

    /** Initialising the SDK sets the 15-minute alarm; its broadcast posts and deletes the log. */
    private ShadowAlarmManager.ScheduledAlarm initialiseAndFireAlarm() throws Exception {
        DnsVpnInit.initialize(context, false);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        return alarm;
    }

    @Test
    public void alarmPostsPendingLogAndDeletesIt() throws Exception {
        File log = pendingLog();
        long size = log.length();
        ShadowAlarmManager.ScheduledAlarm alarm = initialiseAndFireAlarm();
        assertEquals(15 * 60 * 1000L, alarm.interval);

        String[] request = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST /meterapi/vpn", request[0]);
        assertEquals("user-1", request[1]);
        assertEquals("vpn_1.gz", request[2]);
        assertEquals(String.valueOf(size), request[3]);
        for (int i = 0; i < 50 && log.exists(); i++) Thread.sleep(100);
        assertFalse(log.exists());
    }

    @Test
    public void serverErrorKeepsLog() throws Exception {
        status = 500;
        File log = pendingLog();
        initialiseAndFireAlarm();
        assertNotNull(received.poll(10, TimeUnit.SECONDS));
        Thread.sleep(300);
        assertTrue(log.exists());
    }

    @Test
    public void deviceInfoJsonCarriesTheKeys() throws Exception {
        VPNPreference.putString(context, "device_reg_id", "device-1");
        VPNPreference.putBoolean(context, "VPN_IS_CONNECTED", true);
        JSONObject json = new DeviceInfoManager(context).retrieveDeviceInfo().toJson();
        for (String key : Arrays.asList("api_level", "os", "brand", "model", "os_version", "manufacturer",
                "device_name", "timezone", "sdk_version", "app_version", "screen_size", "registration_id",
                "device_reg_id", "acs_permission", "vpn_permission", "supportedAbis")) {
            assertTrue(key, json.has(key));
        }
        assertEquals("user-1", json.getString("registration_id"));
        assertEquals("device-1", json.getString("device_reg_id"));
        assertEquals("Enabled", json.getString("vpn_permission"));
    }
}
