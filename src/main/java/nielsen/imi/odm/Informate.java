package nielsen.imi.odm;

import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import com.ralrizo.platform.core.network.BackendUrl;

import nielsen.confluence.nlsdk.BuildConfig;
import nielsen.imi.odm.callback.OnPostListener;
import nielsen.imi.odm.database.DBAdapter;
import nielsen.imi.odm.dualsim.SIMUtil;
import nielsen.imi.odm.jobs.ReminderUtilities;
import nielsen.imi.odm.managers.DataUsageByAppManager;
import nielsen.imi.odm.managers.DataUsageManager;
import nielsen.imi.odm.networkstats.NetworkStatsHelper;
import nielsen.imi.odm.networkstats.models.DubaStatsModule;
import nielsen.imi.odm.receivers.ConnectivityReceiver;
import nielsen.imi.odm.utils.MeterPreferences;
import nielsen.imi.odm.utils.ODMPermissionUtils;
import nielsen.imi.odm.utils.ODMUtils;
import nielsen.imi.odm.utils.PostingConstants;
import nielsen.imi.odm.utils.UserProfileConfig;
import nielsen.imi.odm.webservice.IApiMethods;
import nielsen.imi.odm.webservice.ServiceGenerator;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The meter's entry points: start on app launch, the hourly collection and the posting of the
 * collected rows to POST /meterapi/odm. Nothing runs until the meter is registered (ISREGISTER).
 */
public class Informate {
    private static final String TAG = "ODM_INFORMATE";
    /**
     * Tables posted, each under its node name; posted rows are removed after a successful reply.
     */
    private static final String[][] POSTED_TABLES = {
            {"events", PostingConstants.NODE_EVENT_LIST},
            {"activedataconnection", PostingConstants.NODE_ACTIVE_DATA_CONN_LIST},
            {"DataUsagehourly", PostingConstants.NODE_DATA_USAGE_LIST},
            {"dubacycle", PostingConstants.NODE_DUBA_LIST},
            {"activenetwork", PostingConstants.NODE_ACTIVE_NETWORK_LIST},
    };
    private static ConnectivityReceiver connectivityReceiver;

    public static boolean isRegistered(Context context) {
        return MeterPreferences.getBoolean(context, "ISREGISTER", false);
    }

    /**
     * Called from the application's start: schedules the hourly run and listens for connectivity
     * changes.
     */
    public static synchronized void start(Context context) {
        if (!isRegistered(context)) {
            return;
        }
        isAlarmSet(context);
        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver(isConnected -> ODMUtils.logD(TAG, "connected " + isConnected));
            context.getApplicationContext().registerReceiver(connectivityReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Schedules the hourly run when it is not scheduled yet; true when it already was.
     */
    public static boolean isAlarmSet(Context context) {
        if (ReminderUtilities.isScheduled(context)) {
            return true;
        }
        ReminderUtilities.scheduleODM(context);
        return false;
    }

    /**
     * True when the user has given this app usage access.
     */
    public static boolean isAppUsagePermissionRequired(Context context) {
        return ODMPermissionUtils.getInstance(context).isAppUsageAccess();
    }

    /**
     * The hourly collection: device data usage, per-app usage and the SIM snapshot.
     */
    public static void collectData(Context context) {
        HashMap<String, String> map = new HashMap<>();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        map.put("SUB_TYPE", info != null ? info.getTypeName() : "NA");
        map.put("APN_NAME", info != null && info.getExtraInfo() != null ? info.getExtraInfo() : "");
        new DataUsageManager(context).processData(map);
        new DataUsageByAppManager(context).processData(map);
        SIMUtil.getInstance(context).processData();
    }

    /**
     * Posts every collected row and the per-app usage since the last posting. The last posting
     * time is recorded and the posted rows removed once the server answers.
     */
    public static void manualPosting(final Context context, final OnPostListener listener) {
        if (!isRegistered(context)) {
            listener.onPostingError("not registered");
            return;
        }
        listener.onPostingStart();
        final DBAdapter db = DBAdapter.getDBAdapter(context);
        final long[] maxIds = new long[POSTED_TABLES.length];
        byte[] body;
        try {
            JSONObject root = deviceDetails(context);
            for (int i = 0; i < POSTED_TABLES.length; i++) {
                maxIds[i] = db.getMaxId(POSTED_TABLES[i][0]);
                root.put(POSTED_TABLES[i][1], rows(db.getRows(POSTED_TABLES[i][0], maxIds[i])));
            }
            root.put(PostingConstants.NODE_DUBA_STATS_LIST, dubaStats(context));
            body = gzip(root.toString());
        } catch (Exception e) {
            listener.onPostingError(String.valueOf(e.getMessage()));
            return;
        }
        String url = MeterPreferences.getStringPrefrence(context, UserProfileConfig.KEY_POSTINGURL);
        if (TextUtils.isEmpty(url)) {
            url = BackendUrl.INSTANCE.resolve(BuildConfig.PROD_URL);
        }
        IApiMethods api = ServiceGenerator.createService(context, IApiMethods.class, url);
        api.postDMAServlet(RequestBody.create(body, MediaType.parse("application/json")))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!response.isSuccessful()) {
                            listener.onPostingError("HTTP " + response.code());
                            return;
                        }
                        MeterPreferences.setLastPostingInterval(context, String.valueOf(System.currentTimeMillis()));
                        for (int i = 0; i < POSTED_TABLES.length; i++) {
                            db.deleteRows(POSTED_TABLES[i][0], maxIds[i]);
                        }
                        listener.onPostingResponseReceive(response.body());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        listener.onPostingError(String.valueOf(t.getMessage()));
                    }
                });
    }

    private static JSONObject deviceDetails(Context context) throws Exception {
        JSONObject root = new JSONObject();
        root.put(PostingConstants.ANDROID_ID, ODMUtils.getAndroidId(context));
        root.put(PostingConstants.DEVICE_REG_ID, MeterPreferences.getDeviceRegId(context));
        root.put(PostingConstants.DEVICE_MANUFACTURER, Build.MANUFACTURER);
        root.put(PostingConstants.DEVICE_MODEL, Build.MODEL);
        root.put(PostingConstants.DEVICE_OS_API_LEVEL, Build.VERSION.SDK_INT);
        root.put(PostingConstants.APP_VERSION, ODMUtils.getAppVersionName(context));
        root.put(PostingConstants.ODM_VERSION, ODMUtils.getSdkVersionName());
        root.put(PostingConstants.POSTING_TIME, System.currentTimeMillis());
        return root;
    }

    private static JSONArray rows(Cursor c) throws Exception {
        JSONArray array = new JSONArray();
        try {
            while (c.moveToNext()) {
                JSONObject row = new JSONObject();
                for (int col = 0; col < c.getColumnCount(); col++) {
                    row.put(c.getColumnName(col), c.getString(col));
                }
                array.put(row);
            }
        } finally {
            c.close();
        }
        return array;
    }

    private static JSONArray dubaStats(Context context) throws Exception {
        JSONArray array = new JSONArray();
        NetworkStatsManager nsm = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        List<DubaStatsModule> list = new NetworkStatsHelper(nsm).getDubaUsage(context, SIMUtil.getInstance(context).getSubIds());
        for (DubaStatsModule m : list) {
            JSONObject row = new JSONObject();
            row.put(PostingConstants.UID, m.getUID());
            row.put(PostingConstants.PACKAGE_NAME, m.getPackageName());
            row.put(PostingConstants.IFACE, m.getiFace());
            row.put(PostingConstants.SLOT_NO, m.getSubid());
            row.put(PostingConstants.WIFI_DOWNLOAD, m.getWifiDownload());
            row.put(PostingConstants.WIFI_UPLOAD, m.getWifiUpdoad());
            row.put(PostingConstants.GPRS_DOWNLOAD, m.getMobileDownload());
            row.put(PostingConstants.GPRS_UPLOAD, m.getMobileUpdoad());
            array.put(row);
        }
        return array;
    }

    private static byte[] gzip(String text) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(text.getBytes("UTF-8"));
        }
        return out.toByteArray();
    }
}
