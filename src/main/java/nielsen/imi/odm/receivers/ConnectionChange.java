/*
 * Turns connectivity broadcasts into per-session Wi-Fi and mobile traffic records. Each intent's
 * extras are first logged as an event. Then a connected, disconnected or suspended Wi-Fi or mobile
 * network is resolved and the TrafficStats counters are read. The counters are differenced against
 * a stored snapshot, the snapshot is overwritten, and the deltas are added to the session row for
 * the interface; a connect also opens a new zero row and may request a posting. The interface,
 * APN, network type and event time live in instance fields that the collection step fills and the
 * row writers read.
 */
package nielsen.imi.odm.receivers;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Set;

import nielsen.imi.odm.database.DBAdapter;
import nielsen.imi.odm.models.DataUsage;
import nielsen.imi.odm.models.DataUsageModel;
import nielsen.imi.odm.utils.MeterPreferences;
import nielsen.imi.odm.utils.ODMUtils;

/**
 * Class is used to collect network status(network interface, network subType, serviceState,Event Time,Event Type) and its respected session and upload traffic & download traffic.
 */
public class ConnectionChange extends BroadcastReceiver {
    public String TAG = "ODM_CONN";
    /**
     * Null until collectConnectionChange assigns it, so every helper that touches the database
     * depends on being reached from that method.
     */
    DBAdapter database = null;
    /**
     * Each handled broadcast overwrites these before a row is written, so the NA defaults are not
     * what gets stored.
     */
    private String networkInterface, apnName = "NA", networkType = "NA";
    /**
     * Set once per handled broadcast and written as both start_time and end_time of a newly opened
     * session row.
     */
    private long updatedTime;
    private Context mContext;

    public ConnectionChange(){

    }

    /**
     * Runs the whole collection during construction, synchronously on the caller's thread.
     * Collection runs only when both arguments are non-null and ISREGISTER is true.
     */
    public ConnectionChange(Context context, Intent intent) {
        mContext = context;
        ODMUtils.logD(TAG, "onReceive");
        try {
            if (mContext != null && intent != null
                    && MeterPreferences.getBoolean(mContext, "ISREGISTER", false)) {
                collectConnectionChange(mContext, intent);
                return;
            }
            ODMUtils.logD(TAG, "onReceive : Null ref found");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The lock guards this instance's fields only. Separate instances, such as one built per
     * two-argument construction, are not ordered against each other.
     */
    private synchronized void collectConnectionChange(Context context, Intent intent) {
        try {
            // Runs ahead of the checks and the action filter, so every intent passed in is written
            // to the events table, whatever its action.
            saveEventLogs(intent, context);
            if (context == null || intent == null) {
                return;
            }
            if (!MeterPreferences.getBoolean(context, "ISREGISTER", false)) {
                return;
            }
            String action = intent.getAction();
            // An intent with no action throws here; the exception is caught below and nothing else
            // happens.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                mContext = context;
                database = DBAdapter.getDBAdapter(mContext);
                updatedTime = System.currentTimeMillis();
                boolean noConnectivity = intent.getBooleanExtra(
                        ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                NetworkInfo network = (NetworkInfo) intent
                        .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                NetworkInfo otherNetwork = (NetworkInfo) intent
                        .getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);
                // EXTRA_NETWORK_INFO is used when present. Otherwise the other-network extra, or
                // failing that the currently active network, takes its place.
                if (network == null && otherNetwork == null) {
                    ConnectivityManager cm = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    otherNetwork = cm.getActiveNetworkInfo();
                }
                if (network == null) {
                    network = otherNetwork;
                }
                if (network == null) {
                    return;
                }
                // Transitional states such as CONNECTING are ignored, so only a settled connect,
                // disconnect or suspend touches the session rows.
                if (!(network.getState().equals(NetworkInfo.State.CONNECTED)
                        || network.getState().equals(NetworkInfo.State.DISCONNECTED)
                        || network.getState().equals(NetworkInfo.State.SUSPENDED))) {
                    return;
                }
                apnName = network.getExtraInfo();
                networkInterface = network.getTypeName();
                networkType = network.getSubtypeName();

                // Any type name other than WIFI or MOBILE, compared ignoring case, returns before
                // the counters are read.
                if(!(networkInterface.equalsIgnoreCase("WIFI") || networkInterface.equalsIgnoreCase("MOBILE"))) {
                    return;
                }
                if(TextUtils.isEmpty(networkInterface)) {
                    networkInterface = networkType;
                }
                if(TextUtils.isEmpty(networkType))
                    networkType = networkInterface;
                // Mobile sessions are keyed by the subtype name, for example LTE, so each radio
                // technology gets its own rows. An empty subtype has already become MOBILE, which
                // then stays the key.
                if(networkInterface.equalsIgnoreCase("MOBILE"))
                    networkInterface = networkType;
                if (TextUtils.isEmpty(apnName)) {
                    ODMUtils.logD(TAG, "onReceive(): ApnName : " + apnName);
                }
                // A null or empty APN is stored as an empty string; otherwise all double quotes
                // are removed, so "ab" becomes ab.
                if(TextUtils.isEmpty(apnName))
                {
                    apnName = "";
                }
                else
                {
                    if(apnName.contains("\"")){
                        apnName = apnName.replace("\"","");
                    }
                }
                // A failing TrafficStats call leaves its own reading, and any reading after it, at
                // zero.
                long totalRx = 0, totalTx = 0, gprsRx = 0, gprsTx = 0;
                try {
                    totalRx =  TrafficStats.getTotalRxBytes();
                    totalTx = TrafficStats.getTotalTxBytes();
                    gprsRx = TrafficStats.getMobileRxBytes();
                    gprsTx = TrafficStats.getMobileTxBytes();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                // The snapshot is fetched before updateTotalDataUsage writes the current counters,
                // so the deltas below are taken against what was stored earlier.
                DataUsageModel dataUsage = getPreviousDataUsage();
                updateTotalDataUsage(totalTx, totalRx, gprsRx, gprsTx);
                // If no snapshot comes back, handling ends after the snapshot write: no session is
                // updated or opened and no ping is sent.
                if (dataUsage != null) {



                    long totalrcv = ( totalRx - dataUsage.getTotalValueRx());
                    long totaltrs = totalTx - dataUsage.getTotalValueTx();
                    long totalusage = totalrcv + totaltrs;

                    long gprsdownload=0, gprsupload=0;
                    long compgprsdownload =0,compgprsupload=0, compwifidownload=0, compwifiupload=0;

                    gprsdownload = (gprsRx - dataUsage.getGprsValueRx());
                    gprsupload = (gprsTx - dataUsage.getGprsValueTx());
                    long gprsusage = gprsdownload + gprsupload;


                    // Wi-Fi figures are the total deltas minus the mobile deltas. For example,
                    // total Rx going from 10,000 to 15,000 and mobile Rx from 2,000 to 4,000, with
                    // nothing sent, gives totalusage 5,000, mobile download 2,000 and Wi-Fi
                    // download 3,000. A total of zero or less, as when the counters are below the
                    // snapshot, leaves every figure at zero unless mobile usage is positive.
                    if(totalusage>0) {
                        compwifidownload = (totalRx - dataUsage.getTotalValueRx());
                        compwifiupload = (totalTx - dataUsage.getTotalValueTx());
                        // Mobile traffic is only split off when there was some.
                        if(gprsusage>0)
                        {
                            compgprsdownload = (gprsRx - dataUsage.getGprsValueRx());
                            compgprsupload = (gprsTx - dataUsage.getGprsValueTx());
                            compwifidownload -= compgprsdownload;
                            compwifiupload -= compgprsupload;
                        }

                    }
                    else if(gprsusage>0){
                        compgprsdownload = (gprsRx - dataUsage.getGprsValueRx());
                        compgprsupload = (gprsTx - dataUsage.getGprsValueTx());
                        compwifidownload = 0 - (compgprsdownload);
                        compwifiupload = 0 - (compgprsupload);
                    }

                    // On connect, the previous row for this interface takes the deltas and a new
                    // row is opened with zero usage. Disconnected or suspended only updates
                    // the existing row.
                    if (network.getState().equals(NetworkInfo.State.CONNECTED)) {
                        updateDataConnectionSession(networkInterface, compwifiupload, compwifidownload, compgprsupload, compgprsdownload);
                        // The new row's labels and start time come from the fields filled earlier
                        // in this call.
                        insertDataConnectionSession(0, 0, 0, 0);
                        pingDaily(mContext);
                    } else {
                        updateDataConnectionSession(networkInterface, compwifiupload, compwifidownload, compgprsupload, compgprsdownload);
                    }
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (SecurityException se) {
            se.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whole kilobytes by integer division, with zero or negative input giving 0: 3,000 bytes gives
     * 2 and -500 gives 0.
     */
    private synchronized long convertInKB(long totalValue)
    {
        if(totalValue > 0)
        {
            long data=0;
            data = totalValue / 1024;
            return data;
        }
        else return 0;
    }

    /**
     * Returns the text of the first non-loopback address met while walking the device's
     * interfaces, IPv4 or IPv6 alike. Returns unknown when no such address is found or enumeration
     * fails.
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private synchronized String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        return "unknown";
    }
    private DataUsageModel getPreviousDataUsage() {
        DataUsageModel dataUsage = database.getPreviousDataConnUsage();
        return dataUsage;
    }
    /**
     * Arguments are bytes, stored as KB via convertInKB. isupdate 0 marks a row that
     * updateDataConnectionSession has not yet touched, since that method sets it to 1. A failed
     * insert is only printed.
     */
    private synchronized void insertDataConnectionSession(long currentUpload,
                                                          long currentDownload, long currentGprsUpload, long currentGprsDownload) {
        long gprsUpload = 0, gprsDownload = 0, wifiUpload = 0, wifiDownload = 0;
        wifiDownload = currentDownload ;
        wifiUpload = currentUpload ;
        gprsDownload = currentGprsDownload;
        gprsUpload = currentGprsUpload;


        ContentValues values = new ContentValues();

        values.put("active_interface", networkInterface);
        values.put("active_apn", apnName);
        values.put("network_type", networkType);
        values.put("external_ip", getLocalIpAddress());
        values.put("start_time", updatedTime);
        values.put("end_time", updatedTime);
        values.put("wifidataupload", convertInKB(wifiUpload));
        values.put("wifidatadownload", convertInKB(wifiDownload));
        values.put("gprsdataupload", convertInKB(gprsUpload));
        values.put("gprsdatadownload", convertInKB(gprsDownload));
        values.put("isupdate", 0);
        try {
            database.insertData("activedataconnection", values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Saves raw byte counts, not KB, as the snapshot: updateData gets no where clause, and an
     * insert follows only when it reports nothing updated. Called with (totalTx, totalRx, gprsRx,
     * gprsTx), so wifidataupload receives total sent and wifidatadownload receives total received.
     * A mobile reading of zero or less is left out of the values. The result is false on every
     * path.
     */
    private boolean updateTotalDataUsage(long totalUploadDateRx, long totalUploadDateTx,
                                         long totalDownloadRx, long totalDownloadTx) {
        synchronized (this) {
            ContentValues values = new ContentValues();
            values.put("wifidataupload", totalUploadDateRx);
            values.put("wifidatadownload", totalUploadDateTx);
            if(totalDownloadRx>0) {
                values.put("gprsdatadownload", totalDownloadRx);
            }
                if(totalDownloadTx>0){
                    values.put("gprsdataupload", totalDownloadTx);
                }
            try {
                boolean isUpdated = database.updateData(
                        "activedataconnectionusage", values, null);
                if (!isUpdated) {
                    database.insertData("activedataconnectionusage",
                            values);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Whole hours since the given epoch-millisecond time, truncated, so 2 hours 59 minutes gives
     * 2. A time in the future gives a negative count.
     */
    public int getTimeDiffInHour(long lastfiredTime) {
        long currentTime = new Date().getTime();
        long diff = currentTime - lastfiredTime;
        int diffMinutes = (int) (diff / (60 * 60 * 1000));
        return diffMinutes;
    }

    /**
     * Database errors are not caught here; both callers in this class wrap the call in their own
     * try.
     */
    public void insertEventData(Context ctx, String eventType, String comment) {
        ContentValues values = new ContentValues();
        values.put("action", eventType);
        values.put("comment", comment);
        values.put("hse_time", System.currentTimeMillis());
        DBAdapter db = DBAdapter.getDBAdapter(ctx);
        db.insertData("events", values);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (context == null || intent == null) {
                return;
            }
            if (!MeterPreferences.getBoolean(context, "ISREGISTER", false)) {
                return;
            }
            collectConnectionChange(context, intent);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests an hourly posting when the stored EVENT_DATE differs from today's date and more
     * than 2 whole hours have passed since the last posting, which with truncation means 3 or
     * more. EVENT_DATE is only read here. An events row is written before the POSTING_INTENT
     * broadcast to MeterBroadcastReceiver, and any exception is printed.
     */
    public void pingDaily(Context context) {
        try {
            String currentDate = ODMUtils.getDate();
            if (!(MeterPreferences.getStringPrefrence(context, "EVENT_DATE")).equalsIgnoreCase(currentDate)) {
                long timediff = getTimeDiffInHour(database.getLastPostingTime());
                if (timediff > 2) {
                    insertEventData(context, "POSTING_STATUS", "PING DAILY FROM CONN");
                    Intent intent = new Intent(context, MeterBroadcastReceiver.class);
                    intent.putExtra("schedule", "Hourly");
                    intent.putExtra("source", context.getPackageName());
                    intent.setAction("com.android.imi.POSTING_INTENT");
                    context.sendBroadcast(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Records each non-null extra as key--value followed by a comma, so key a with value 1 becomes
     * a--1, stored under the intent's action. A key that fails to read is skipped. With a null
     * intent the action lookup throws and nothing is recorded.
     */
    public void saveEventLogs(Intent intent,Context context){
        try {
            StringBuffer sb = new StringBuffer();
            if (intent != null && intent.getExtras() != null) {
                Set<String> keys = intent.getExtras().keySet();
                for (String string : keys) {
                    try {
                        if (intent.getExtras().get(string) != null) {
                            sb.append(string + "--" + intent.getExtras().get(string).toString() + ", ");
                        }
                    } catch (Exception ex) {
                    }
                }
            }
            insertEventData(context, intent.getAction(), sb.toString());
        } catch (Exception e) {
        }
    }
    /**
     * Adds the new byte deltas to the row returned for the interface name and rewrites all four
     * totals in KB. It also sets isupdate to 1 and end_time to the current clock. Nothing is
     * written when no row is found.
     */
    public synchronized void updateDataConnectionSession(String activeInterface,
                                                         long currentUpload, long currentDownload, long currentGprsUpload,
                                                         long currentGprsDownload) {
        DataUsage dataUsage = database.getPreviousDataConnection(activeInterface);

                long gprsUpload = 0, gprsDownload = 0, wifiUpload = 0, wifiDownload = 0;

                if (dataUsage != null) {

                    int dataUsageId = dataUsage.getId();
                    // The row holds KB: back in bytes, so the sum is converted once.
                    wifiDownload = currentDownload + dataUsage.getWifidownload() * 1024;
                    wifiUpload = currentUpload + dataUsage.getWifiupload() * 1024;
                    gprsDownload = currentGprsDownload + dataUsage.getGprsdownload() * 1024;
                    gprsUpload = currentGprsUpload + dataUsage.getGprsupload() * 1024;


                    ContentValues values = new ContentValues();
                    values.put("isupdate", 1);

                    values.put("end_time",
                            System.currentTimeMillis());
                    // Sub-KB remainders are dropped on each write: 5 KB stored plus 1,500 new
                    // bytes is 6,620 bytes, written as 6.
                    values.put("wifidataupload", convertInKB(wifiUpload));
                    values.put("wifidatadownload", convertInKB(wifiDownload));
                    values.put("gprsdataupload", convertInKB(gprsUpload));
                    values.put("gprsdatadownload", convertInKB(gprsDownload));


                    try {
                        boolean isUpdated = database.updateData(
                                "activedataconnection", values,
                                "id = '" + dataUsageId + "'");
                        ODMUtils.logD(TAG, "Session Updated " + isUpdated);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


    }
}
