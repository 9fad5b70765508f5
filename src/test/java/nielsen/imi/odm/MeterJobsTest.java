package nielsen.imi.odm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;

import nielsen.imi.acsdk.AcsApplication;
import nielsen.imi.odm.managers.DataUsageManager;
import nielsen.imi.odm.receivers.BootReceiver;
import nielsen.imi.odm.receivers.MeterBroadcastReceiver;
import nielsen.imi.odm.utils.MeterPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = AcsApplication.class)
public class MeterJobsTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        MeterTestSupport.resetMeter();
        app = RuntimeEnvironment.getApplication();
    }

    private void traffic(int totalRx, int totalTx, int mobileRx, int mobileTx) {
        ShadowTrafficStats.setTotalRxBytes(totalRx);
        ShadowTrafficStats.setTotalTxBytes(totalTx);
        ShadowTrafficStats.setMobileRxBytes(mobileRx);
        ShadowTrafficStats.setMobileTxBytes(mobileTx);
    }

    private void connectivityChange() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityChangeOpensSessionWithItsUsage() {
        MeterTestSupport.register(app, "http://127.0.0.1:9/");
        MeterPreferences.setLastPostingInterval(app, String.valueOf(System.currentTimeMillis()));
        Informate.start(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // as a device reports Wi-Fi: type name "WIFI", the SSID in quotes as extra info
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(wifi).setExtraInfo("\"home\"");
        shadowOf(cm).setActiveNetworkInfo(wifi);

        traffic(100_000, 50_000, 0, 0);
        connectivityChange();
        assertEquals(0, MeterTestSupport.rows(app, "activedataconnection").size());
        traffic(100_000 + 10 * 1024, 50_000 + 4 * 1024, 0, 0);
        connectivityChange();

        List<String> sessions = MeterTestSupport.rows(app, "activedataconnection");
        assertEquals(1, sessions.size());
        assertTrue(sessions.get(0), sessions.get(0).contains("active_interface=WIFI,active_apn=home"));
        assertTrue(sessions.get(0), sessions.get(0).contains("wifidataupload=0,wifidatadownload=0,gprsdataupload=0,gprsdatadownload=0"));
        assertTrue(MeterTestSupport.rows(app, "activedataconnectionusage").get(0)
                .contains("wifidataupload=" + (50_000 + 4 * 1024) + ",wifidatadownload=" + (100_000 + 10 * 1024)));
        assertEquals(2, MeterTestSupport.rows(app, "events").size());

        // the next change gives its 16 KB to the open session alone, and opens a new one
        traffic(100_000 + 26 * 1024, 50_000 + 4 * 1024, 0, 0);
        connectivityChange();
        sessions = MeterTestSupport.rows(app, "activedataconnection");
        assertTrue(sessions.get(0), sessions.get(0).contains("wifidataupload=0,wifidatadownload=16,"));
        assertTrue(sessions.get(1), sessions.get(1).contains("wifidataupload=0,wifidatadownload=0,"));
    }

    @Test
    public void reconnectingLongAfterTheLastPostingPostsAgain() throws Exception {
        try (MeterTestSupport.Server server = new MeterTestSupport.Server(200)) {
            MeterTestSupport.register(app, server.url());
            MeterPreferences.setLastPostingInterval(app, String.valueOf(System.currentTimeMillis() - 66 * 60_000L));
            Informate.start(app);
            connectivityChange();
            String request = await(server);
            assertTrue(request, request.startsWith("POST /meterapi/odm "));
            assertTrue(request, request.contains("\"action\":\"android.net.conn.CONNECTIVITY_CHANGE\""));
        }
    }

    @Test
    public void unregisteredMeterRecordsNothing() {
        Informate.start(app);
        app.sendBroadcast(new Intent(app, MeterBroadcastReceiver.class).setAction("com.android.imi.POSTING_INTENT"));
        new nielsen.imi.odm.receivers.ConnectionChange(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, MeterTestSupport.rows(app, "events").size());
        assertEquals(0, MeterTestSupport.rows(app, "datausage").size());
    }

    @Test
    public void hourlyUsageWritesKilobyteDeltasAgainstTheBaseline() {
        HashMap<String, String> map = new HashMap<>();
        map.put("SUB_TYPE", "WIFI");
        map.put("APN_NAME", "");
        traffic(1_000_000, 200_000, 100_000, 20_000);
        new DataUsageManager(app).processData(map);
        assertEquals(0, MeterTestSupport.rows(app, "DataUsagehourly").size());

        traffic(1_000_000 + 10_000, 200_000 + 3_000, 100_000 + 4_000, 20_000 + 1_000);
        new DataUsageManager(app).processData(map);

        List<String> hourly = MeterTestSupport.rows(app, "DataUsagehourly");
        assertEquals(1, hourly.size());
        // wifi rx 6000 B -> 6 KB, tx 2000 B -> 2 KB; mobile rx 4000 B -> 4 KB, tx 1000 B -> 1 KB
        assertTrue(hourly.get(0), hourly.get(0).contains("wifidataupload=2,wifidatadownload=6,gprsdataupload=1,gprsdatadownload=4"));
        assertTrue(MeterTestSupport.rows(app, "datausage").get(0).contains("totaldataupload=203000,totaldatadownload=1010000"));
    }

    @Test
    public void countersResetByARebootCountFromZero() {
        HashMap<String, String> map = new HashMap<>();
        map.put("SUB_TYPE", "WIFI");
        map.put("APN_NAME", "");
        traffic(1_000_000, 200_000, 300_000, 50_000);
        new DataUsageManager(app).processData(map);
        traffic(20_480, 10_240, 5_120, 3_072);
        new DataUsageManager(app).processData(map);
        String hourly = MeterTestSupport.rows(app, "DataUsagehourly").get(0);
        // wifi rx 15360 B -> 16 KB, tx 7168 B -> 8 KB; mobile rx 5120 B -> 6 KB, tx 3072 B -> 4 KB
        assertTrue(hourly, hourly.contains("wifidataupload=8,wifidatadownload=16,gprsdataupload=4,gprsdatadownload=6"));
    }

    @Test
    public void eventListenerLogsTheBroadcastWithItsExtras() {
        new nielsen.imi.odm.receivers.EventListener().onReceive(app,
                new Intent("android.intent.action.BATTERY_LOW").putExtra("level", 5));
        List<String> events = MeterTestSupport.rows(app, "events");
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).contains("action=android.intent.action.BATTERY_LOW,comment=level--5, "));
    }

    @Test
    public void bootReschedulesTheHourlyRun() {
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertFalse(nielsen.imi.odm.jobs.ReminderUtilities.isScheduled(app));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nielsen.imi.odm.jobs.ReminderUtilities.isScheduled(app));
        assertEquals(AlarmManager.INTERVAL_HOUR, shadowOf(am).getNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void hourlyRunPostsTheCollectedRowsAndClearsThem() throws Exception {
        try (MeterTestSupport.Server server = new MeterTestSupport.Server(200)) {
            MeterTestSupport.register(app, server.url());
            MeterPreferences.setStringPrefrence(app, "PACKAGE_NAME", app.getPackageName());
            new nielsen.imi.odm.receivers.EventListener().onReceive(app, new Intent("meter.TEST"));
            app.sendBroadcast(new Intent(app, MeterBroadcastReceiver.class).setAction("com.android.imi.POSTING_INTENT"));
            shadowOf(Looper.getMainLooper()).idle();
            String request = await(server);
            assertTrue(request, request.startsWith("POST /meterapi/odm "));
            assertTrue(request, request.contains("\"event_list\":[{\"id\":\"1\",\"action\":\"meter.TEST\""));
            assertTrue(request, request.contains("reg_id=reg-1 device_reg_id=device-1\n"));
            for (int i = 0; i < 50 && !MeterTestSupport.rows(app, "events").isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertEquals(0, MeterTestSupport.rows(app, "events").size());
            assertTrue(Long.parseLong(MeterPreferences.getStringPrefrence(app, "last_posting_time")) > 0);
        }
    }

    @Test
    public void failedPostingKeepsTheRows() throws Exception {
        try (MeterTestSupport.Server server = new MeterTestSupport.Server(500)) {
            MeterTestSupport.register(app, server.url());
            new nielsen.imi.odm.receivers.EventListener().onReceive(app, new Intent("meter.TEST"));
            final String[] error = new String[1];
            Informate.manualPosting(app, new nielsen.imi.odm.callback.OnPostListener() {
                public void onPostingStart() { }
                public void onPostingError(String msg) { synchronized (error) { error[0] = msg; error.notifyAll(); } }
                public void onPostingResponseReceive(String msg) { }
            });
            synchronized (error) {
                if (error[0] == null) error.wait(5000);
            }
            assertEquals("HTTP 500", error[0]);
            assertEquals(1, MeterTestSupport.rows(app, "events").size());
        }
    }

    static String await(MeterTestSupport.Server server) throws InterruptedException {
        synchronized (server.requests) {
            if (server.requests.isEmpty()) server.requests.wait(5000);
            return server.requests.isEmpty() ? "" : server.requests.get(0);
        }
    }
}
