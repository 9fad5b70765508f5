package nielsen.imi.odm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.app.usage.NetworkStats;
import android.net.ConnectivityManager;
import android.net.TrafficStats;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import nielsen.imi.acsdk.AcsApplication;
import nielsen.imi.odm.dualsim.SIMUtil;
import nielsen.imi.odm.dualsim.SimInfoModule;
import nielsen.imi.odm.networkstats.models.DubaStatsModule;
import nielsen.imi.odm.fractoryduba.NetworkStatsFactory;
import nielsen.imi.odm.managers.DataUsageByAppManager;
import nielsen.imi.odm.networkstats.NetworkStatsHelper;
import nielsen.imi.odm.utils.MeterPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = AcsApplication.class, shadows = {DeviceCollectorsTest.UidTrafficStats.class,
        DeviceCollectorsTest.DeviceNetworkStats.class, DeviceCollectorsTest.StatsBuckets.class})
public class DeviceCollectorsTest {
    private Application app;

    /** Per-UID counters as a device keeps them; Robolectric's own answer UNSUPPORTED. */
    @Implements(TrafficStats.class)
    public static class UidTrafficStats extends ShadowTrafficStats {
        static final Map<Integer, long[]> UIDS = new HashMap<>();

        @Implementation
        protected static long getUidRxBytes(int uid) {
            return UIDS.containsKey(uid) ? UIDS.get(uid)[0] : TrafficStats.UNSUPPORTED;
        }

        @Implementation
        protected static long getUidTxBytes(int uid) {
            return UIDS.containsKey(uid) ? UIDS.get(uid)[1] : TrafficStats.UNSUPPORTED;
        }
    }

    /** The system's per-UID network history, Wi-Fi only: rx and tx of each bucket in turn. */
    @Implements(NetworkStatsManager.class)
    public static class DeviceNetworkStats {
        static final Map<Integer, long[]> WIFI = new HashMap<>();

        @Implementation
        protected NetworkStats queryDetailsForUid(int networkType, String subscriberId, long start, long end, int uid) {
            NetworkStats stats = Shadow.newInstanceOf(NetworkStats.class);
            StatsBuckets.BUCKETS.put(stats, networkType == ConnectivityManager.TYPE_WIFI ? WIFI.get(uid) : null);
            return stats;
        }
    }

    @Implements(NetworkStats.class)
    public static class StatsBuckets {
        static final Map<NetworkStats, long[]> BUCKETS = new IdentityHashMap<>();
        @RealObject
        private NetworkStats real;
        private int next;

        @Implementation
        protected boolean hasNextBucket() {
            return BUCKETS.get(real) != null && next < BUCKETS.get(real).length;
        }

        @Implementation
        protected boolean getNextBucket(NetworkStats.Bucket bucket) {
            if (!hasNextBucket()) {
                return false;
            }
            ReflectionHelpers.setField(bucket, "mRxBytes", BUCKETS.get(real)[next++]);
            ReflectionHelpers.setField(bucket, "mTxBytes", BUCKETS.get(real)[next++]);
            return true;
        }

        @Implementation
        protected void close() {
        }
    }

    @Before
    public void setUp() throws Exception {
        MeterTestSupport.resetMeter();
        UidTrafficStats.UIDS.clear();
        DeviceNetworkStats.WIFI.clear();
        app = RuntimeEnvironment.getApplication();
    }

    private void install(String packageName, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void perAppUsageWritesTheGrowthSinceTheBaseline() {
        install("com.example.maps", 10101);
        install("com.example.chat", 10102);
        UidTrafficStats.UIDS.put(10101, new long[]{100 * 1024, 10 * 1024});
        UidTrafficStats.UIDS.put(10102, new long[]{50 * 1024, 5 * 1024});
        HashMap<String, String> map = new HashMap<>();
        map.put("SUB_TYPE", "WIFI");
        map.put("APN_NAME", "");

        new DataUsageByAppManager(app).processData(map);
        assertTrue(MeterTestSupport.rows(app, "duba").toString(),
                MeterTestSupport.rows(app, "duba").toString().contains("uid=10101,app_name=com.example.maps"));
        assertEquals(0, MeterTestSupport.rows(app, "dubacycle").size());

        UidTrafficStats.UIDS.put(10101, new long[]{300 * 1024, 30 * 1024});
        new DataUsageByAppManager(app).processData(map);

        List<String> cycle = MeterTestSupport.rows(app, "dubacycle");
        assertEquals(cycle.toString(), 1, cycle.size());
        assertTrue(cycle.get(0), cycle.get(0).contains("uid=10101,app_name=com.example.maps,package_name=com.example.maps"));
        assertTrue(cycle.get(0), cycle.get(0).endsWith("data_upload=20,data_download=200"));
    }

    @Test
    public void networkStatsUsageIsReportedAgainstTheStoredTotals() {
        install("com.example.maps", 10101);
        NetworkStatsHelper helper = new NetworkStatsHelper(Shadow.newInstanceOf(NetworkStatsManager.class));
        List<SimInfoModule> noSims = Collections.emptyList();
        DeviceNetworkStats.WIFI.put(10101, new long[]{4000, 1000});
        assertTrue(helper.getDubaUsage(app, noSims).isEmpty());

        // the history grows by a bucket: the app's usage is the sum of its buckets
        DeviceNetworkStats.WIFI.put(10101, new long[]{4000, 1000, 5000, 500});
        List<DubaStatsModule> usage = helper.getDubaUsage(app, noSims);
        assertEquals(1, usage.size());
        assertEquals("WIFI", usage.get(0).getiFace());
        assertEquals(5000, usage.get(0).getWifiDownload());
        assertEquals(500, usage.get(0).getWifiUpdoad());
        assertTrue(helper.getDubaUsage(app, noSims).isEmpty());
    }

    @Test
    public void statsWithoutTheServiceOrProcFilesComeBackEmpty() {
        NetworkStatsManager nsm = (NetworkStatsManager) app.getSystemService(Context.NETWORK_STATS_SERVICE);
        NetworkStatsHelper helper = new NetworkStatsHelper(nsm);
        assertEquals(-1, helper.getAllRxBytesWifi());
        assertEquals(0, helper.readDataUsage(1, null, 0, System.currentTimeMillis()).getRxBytes());
        NetworkStatsFactory factory = new NetworkStatsFactory(app);
        assertTrue(factory.readNetworkStatsDetail().isEmpty());
        assertTrue(factory.readDataUsageStats().isEmpty());
    }

    @Test
    public void simSnapshotRecordsTheOperatorAndServingCell() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SubscriptionManager sm = app.getSystemService(SubscriptionManager.class);
        shadowOf(sm).setActiveSubscriptionInfoList(Collections.singletonList(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0)
                        .setCarrierName("Carrier A").setDisplayName("SIM 1").setIccId("8991000").buildSubscriptionInfo()));
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setTelephonyManagerForSubscriptionId(1, tm);
        shadowOf(tm).setNetworkOperatorName("Carrier A");
        shadowOf(tm).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadowOf(tm).setAllCellInfo(Collections.singletonList(CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(4321).setPci(7).setMcc("404").setMnc("45").build())
                .build()));

        assertTrue(SIMUtil.getInstance(app).processData());

        List<String> rows = MeterTestSupport.rows(app, "activenetwork");
        assertTrue(rows.toString(), rows.get(0).contains("network_type=LTE,carrier_name=Carrier A,roaming_status=0,cellid=4321,loc=7,mcc=404,mnc=45"));
        assertTrue(rows.get(0), rows.get(0).endsWith("slotno=0"));
        assertEquals("Carrier A", MeterPreferences.getStringPrefrence(app, "operatorSlot1"));
    }

    @Test
    public void eachSimRowKeepsTheSignalOfItsOwnCell() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SubscriptionManager sm = app.getSystemService(SubscriptionManager.class);
        shadowOf(sm).setActiveSubscriptionInfoList(java.util.Arrays.asList(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo(),
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).buildSubscriptionInfo()));
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setTelephonyManagerForSubscriptionId(1, tm);
        shadowOf(tm).setTelephonyManagerForSubscriptionId(2, tm);
        // slot 0 is served by the first registered cell, slot 1 by the last
        shadowOf(tm).setAllCellInfo(java.util.Arrays.asList(lteCell(-90), lteCell(-70)));

        SIMUtil.getInstance(app).processData();

        List<String> rows = MeterTestSupport.rows(app, "activenetwork");
        assertTrue(rows.get(0), rows.get(0).contains("signal=-90") && rows.get(0).endsWith("slotno=0"));
        assertTrue(rows.get(1), rows.get(1).contains("signal=-70") && rows.get(1).endsWith("slotno=1"));
    }

    private static android.telephony.CellInfo lteCell(int dbm) {
        return CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("404").setMnc("45").build())
                .setCellSignalStrength(org.robolectric.shadows.CellSignalStrengthLteBuilder.newBuilder().setRsrp(dbm).build())
                .build();
    }

    @Test
    public void simSnapshotNeedsPhoneStatePermission() {
        assertFalse(SIMUtil.getInstance(app).processData());
        assertEquals(0, MeterTestSupport.rows(app, "activenetwork").size());
    }
}
