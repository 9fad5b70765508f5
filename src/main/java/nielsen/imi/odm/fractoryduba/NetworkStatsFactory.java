/*
 * Reads the kernel's cumulative network byte counters from /proc and turns them into per-read
 * deltas. Two paths do this: one per interface (readDataUsageStats) and one per uid, tag and
 * counter set (readNetworkStatsDetail). Each keeps the previous raw totals in the default
 * SharedPreferences and subtracts them from the new totals, clamping to 0. Each delta row is
 * written to a database table through DBAdapter, stamped with the hour-cycle label and the date of
 * the hour just ended, and then the raw totals are saved as the next baseline. The constructor
 * stores the Context in a static field and fills a static package-to-label map used when naming
 * apps.
 */
package nielsen.imi.odm.fractoryduba;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;

import nielsen.imi.odm.database.DBAdapter;
import nielsen.imi.odm.models.DataUsageStats;
import nielsen.imi.odm.models.DubaStats;
import nielsen.imi.odm.utils.ODMUtils;

public class NetworkStatsFactory {
    /**
     * Static, so every instance shares it and each constructor call overwrites it; the package
     * manager lookups, preference access and database inserts all go through whichever Context was
     * stored last.
     */
    public static Context mContext;

    /**
     * Per uid/tag/counter-set table whose first line is a header of column names;
     * readNetworkStatsDetail reads rows by those names, not by position.
     */
    private final File mStatsXtUid;
    @Deprecated
    private final File mStatsXtIface;
    /**
     * Per-interface totals with one header line; readDataUsageStats reads its fields by position.
     */
    private final File mStatsXtIfaceAll;

    @Deprecated
    private final File mStatsIface;

    /**
     * Maps package name to launcher label. It is static and built only when null at construction,
     * so it is filled once per loaded class unless getAppnames is called again.
     */
    public static HashMap<String, String> applicationList = null;

    /**
     * These KEY_ strings serve three roles at once: column names looked up in the parsed
     * xt_qtaguid header, database column names, and suffixes of the preference keys holding
     * baselines. Renaming one changes all three.
     */
    public static final String KEY_IDX = "idx";

    public static final String KEY_IFACE = "iface";

    public static final String KEY_UID = "uid_tag_int";

    public static final String KEY_PACKAGE = "package_name";

    public static final String KEY_APPNAME = "app_name";

    public static final String KEY_COUNTER_SET = "cnt_set";

    public static final String KEY_TAG_HEX = "acct_tag_hex";

    public static final String KEY_RX_BYTES = "rx_bytes";

    public static final String KEY_RX_PACKETS = "rx_packets";

    public static final String KEY_TX_BYTES = "tx_bytes";

    public static final String KEY_TX_PACKETS = "tx_packets";

    public static final String KEY_RX_TCP_BYTES = "rx_tcp_bytes";

    public static final String KEY_RX_UDP_BYTES = "rx_udp_bytes";

    public static final String KEY_RX_OTHER_BYTES = "rx_other_bytes";

    public static final String KEY_TX_TCP_BYTES = "tx_tcp_bytes";

    public static final String KEY_TX_UDP_BYTES = "tx_udp_bytes";

    public static final String KEY_TX_OTHER_BYTES = "tx_other_bytes";

    /**
     * Cycle, day, month, year and hse_time are only database columns; they never appear in the
     * stats files or in preference keys.
     */
    public static final String KEY_CYCLE = "cycle";

    public static final String KEY_DAY = "day";

    public static final String KEY_MONTH = "month";

    public static final String KEY_YEAR = "year";

    public static final String KEY_HSE_TIME = "hse_time";

    /**
     * Used by the summary reader to mark rows that are interface totals, not split by counter set,
     * tag or uid.
     */
    public static final int SET_DEFAULT = 0;
    public static final int TAG_NONE = 0;
    public static final int UID_ALL = -1;

    /**
     * Only builds File handles; nothing is opened here, so a missing /proc entry shows up later as
     * an empty result from the reader that uses it.
     */
    public NetworkStatsFactory(Context mContext){
        NetworkStatsFactory.mContext = mContext;
        mStatsXtUid = new File(new File("/proc/"), "net/xt_qtaguid/stats");
        mStatsIface = new File(new File("/proc/"), "net/dev");

        mStatsXtIface = new File(new File("/proc/"), "net/xt_qtaguid/iface_stat");
        mStatsXtIfaceAll = new File(new File("/proc/"), "net/xt_qtaguid/iface_stat_fmt");

        if(applicationList == null) getAppnames(mContext);
    }

    /**
     * Assigned only at the start of readDataUsageStats and readNetworkStatsDetail. getlongPref,
     * getDatausagelongPref and setDatausagelongPref dereference it, so calling them before either
     * reader throws NullPointerException.
     */
    SharedPreferences pref;

    /**
     * Reassigned by each insert method just before use; it only carries the date written into the
     * row being built.
     */
    Calendar cal = Calendar.getInstance();

    /**
     * File.list returns null when the path is not a readable directory; the empty array makes the
     * caller's loop run zero times instead.
     */
    private static String[] fileListWithoutNull(File path) {
        final String[] list = path.list();
        return list != null ? list : new String[0];
    }
    /**
     * @param package_name
     * @return the display name, or the package name if no display name is found.
     */
    private String getApplicationNameFromPackage(String package_name){
        String APPNAME = "";

        if (TextUtils.isEmpty(package_name))
        {
            return  "Android System";	//packagename null or empty, hence system item
        }

        if (package_name.contains("Android_System"))
        {
            return  "Android System";
        }

        try
        {
            if (package_name.contains(":"))
            {
                try
                {
                    package_name = package_name.substring(0, package_name.indexOf(":"));
                }
                catch(Exception e){}
            }

            // If applicationList is null, the NullPointerException is caught below and APPNAME
            // becomes "", so the package name is used.
            APPNAME =applicationList.get(package_name);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            APPNAME = "";
        }

        if(TextUtils.isEmpty(APPNAME))APPNAME = package_name;
        if(TextUtils.isEmpty(APPNAME))APPNAME = ODMUtils.getAppName(mContext, package_name);

        return APPNAME;
    }

    /**
     * Load the list of app name with their respective package
     * @param c
     */
    public static void getAppnames(Context c){
        try {
            applicationList = new HashMap<String, String>();
            final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Only activities answering MAIN with the LAUNCHER category are listed, so packages
            // without a launcher icon never get a label here.
            final List<ResolveInfo> resolveInfoList = c.getPackageManager().queryIntentActivities(mainIntent, 0);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                String p_name = resolveInfo.activityInfo.packageName;
                String appname = resolveInfo.loadLabel(c.getPackageManager()).toString();
                applicationList.put(p_name, appname);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Return the package name for a given uid
     * @param mUid
     * @return
     */
    private String getPackageName(int mUid){
        try{
            return mContext.getPackageManager().getNameForUid(mUid);
        }catch(Exception e){
            e.printStackTrace();
            return"null";
        }
    }

    /**
     * Baseline key is interface plus field, e.g. "wlan0_rx_bytes"; an absent key reads as 0, which
     * the delta logic treats as "no baseline yet".
     */
    public long getDatausagelongPref(DataUsageStats networkStats, String arg) {
        return pref.getLong(networkStats.iface + "_" + arg, 0);
    }

    /**
     * Names the hour that has just ended as "previous-current" from the current clock hour. At
     * 14:30 the hour is 14 and the label is "13-14"; hour 0 maps to "23-24".
     */
    public String getcycle(){
        Calendar cal1 = Calendar.getInstance();
        int date = cal1.get(Calendar.HOUR_OF_DAY);
        String time = "";
        if (date == 00) {
            time = "23-24";
        } else if (date == 1) {
            time = "0-1";
        } else if (date == 2) {
            time = "1-2";
        } else if (date == 3) {
            time = "2-3";
        } else if (date == 4) {
            time = "3-4";
        } else if (date == 5) {
            time = "4-5";
        } else if (date == 6) {
            time = "5-6";
        } else if (date == 7) {
            time = "6-7";
        } else if (date == 8) {
            time = "7-8";
        } else if (date == 9) {
            time = "8-9";
        } else if (date == 10) {
            time = "9-10";
        } else if (date == 11) {
            time = "10-11";
        } else if (date == 12) {
            time = "11-12";
        } else if (date == 13) {
            time = "12-13";
        } else if (date == 14) {
            time = "13-14";
        } else if (date == 15) {
            time = "14-15";
        } else if (date == 16) {
            time = "15-16";
        } else if (date == 17) {
            time = "16-17";
        } else if (date == 18) {
            time = "17-18";
        } else if (date == 19) {
            time = "18-19";
        } else if (date == 20) {
            time = "19-20";
        } else if (date == 21) {
            time = "20-21";
        } else if (date == 22) {
            time = "21-22";
        } else if (date == 23) {
            time = "22-23";

        }

        return time;
    }

    /**
     * Baseline key for one detail row, joined as iface_tag_counterSet_uid_field, e.g.
     * "wlan0_0_1_10057_rx_bytes". This must match the keys written with editor.putLong in
     * readNetworkStatsDetail or every delta will read as a first sample.
     */
    public long getlongPref(DubaStats networkStats, String arg) {
        return pref.getLong(networkStats.iface + "_" + networkStats.tag + "_" + networkStats.isForeground + "_" + networkStats.uid + "_" + arg, 0);
    }

    /**
     * Returns the value from insertData cast to int, or 0 when the row is not usage or the insert
     * throws. The caller therefore cannot tell a skipped row from a failed one by the return value
     * alone.
     */
    public int insertIntoDataBase(DubaStats dubaStats){

        if(dubaStats.isUsage()){
            cal = Calendar.getInstance();
            // the date is that of the hour that just ended, which the cycle names
            cal.add(Calendar.HOUR_OF_DAY, -1);
            ContentValues value = new ContentValues();

            value.put(KEY_IDX, dubaStats.idX);
            value.put(KEY_IFACE, dubaStats.iface);
            value.put(KEY_UID, dubaStats.uid);
            // An empty package or app name becomes "Android_System_<uid>", which
            // getApplicationNameFromPackage would later map to "Android System".
            if (!TextUtils.isEmpty(dubaStats.packageName)){
                value.put(KEY_PACKAGE, dubaStats.packageName);
            }else{
                value.put(KEY_PACKAGE, "Android_System_" + dubaStats.uid);
            }
            if (!TextUtils.isEmpty(dubaStats.appName)){
                value.put(KEY_APPNAME, dubaStats.appName);
            }else{
                value.put(KEY_APPNAME, "Android_System_" + dubaStats.uid);
            }
            // The counter-set column stores the isForeground value read from cnt_set.
            value.put(KEY_COUNTER_SET, dubaStats.isForeground);
            value.put(KEY_RX_BYTES, dubaStats.rxBytes);
            value.put(KEY_TX_BYTES, dubaStats.txBytes);
            value.put(KEY_RX_TCP_BYTES, dubaStats.rxTCPBytes);
            value.put(KEY_RX_UDP_BYTES, dubaStats.rxUDPBytes);
            value.put(KEY_RX_OTHER_BYTES, dubaStats.rxOTHERBytes);
            value.put(KEY_TX_TCP_BYTES, dubaStats.txTCPBytes);
            value.put(KEY_TX_UDP_BYTES, dubaStats.txUDPBytes);
            value.put(KEY_TX_OTHER_BYTES, dubaStats.txOTHERBytes);

            // The cycle reads the clock again, while day, month and year come from cal. A row
            // written at 00:05 gets "23-24" together with the previous day's date.
            value.put(KEY_CYCLE, getcycle());

            value.put(KEY_DAY, cal.get(Calendar.DATE));
            value.put(KEY_MONTH, cal.get(Calendar.MONTH) + 1);
            value.put(KEY_YEAR, cal.get(Calendar.YEAR));

            // Wall-clock milliseconds at insertion, not the start of the hour the cycle names.
            value.put(KEY_HSE_TIME, System.currentTimeMillis());

            try {
                return (int) DBAdapter.getDBAdapter(mContext).insertData("factory_duba_history", value);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }else{
            return 0;
        }
    }
    /**
     * Same scheme as insertIntoDataBase for interface totals: no uid, package or app-name columns.
     * The row goes to factory_data_usage_history, and 0 is returned when the row is not usage or
     * the insert fails.
     */
    public int insertNetworkIntoDataBase(DataUsageStats networkStats){

        if(networkStats.isUsage()){
            cal = Calendar.getInstance();
            // the date is that of the hour that just ended, which the cycle names
            cal.add(Calendar.HOUR_OF_DAY, -1);
            ContentValues value = new ContentValues();

            value.put(KEY_IDX, networkStats.idX);
            value.put(KEY_IFACE, networkStats.iface);
            value.put(KEY_RX_BYTES, networkStats.rxBytes);
            value.put(KEY_TX_BYTES, networkStats.txBytes);
            value.put(KEY_RX_TCP_BYTES, networkStats.rxTCPBytes);
            value.put(KEY_RX_UDP_BYTES, networkStats.rxUDPBytes);
            value.put(KEY_RX_OTHER_BYTES, networkStats.rxOTHERBytes);
            value.put(KEY_TX_TCP_BYTES, networkStats.txTCPBytes);
            value.put(KEY_TX_UDP_BYTES, networkStats.txUDPBytes);
            value.put(KEY_TX_OTHER_BYTES, networkStats.txOTHERBytes);
            value.put(KEY_CYCLE, getcycle());

            value.put(KEY_DAY, cal.get(Calendar.DATE));
            value.put(KEY_MONTH, cal.get(Calendar.MONTH) + 1);
            value.put(KEY_YEAR, cal.get(Calendar.YEAR));

            value.put(KEY_HSE_TIME, System.currentTimeMillis());

            try {
                return (int) DBAdapter.getDBAdapter(mContext).insertData("factory_data_usage_history", value);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }else{
            return 0;
        }
    }

    /**
     * Reads the per-interface totals from {@code /proc/net/xt_qtaguid/iface_stat_fmt}, stores the
     * usage since the previous read and remembers the current totals.
     */
    public List<DataUsageStats> readDataUsageStats() {

        ArrayList<DataUsageStats> listdata = new ArrayList<DataUsageStats>();

        try {
            final ArrayList<String> values = new ArrayList<String>();

            BufferedReader iface_stat_reader = null;
            String line;
            DataUsageStats networkStats;

            try {

                // pref must be set before any getDatausagelongPref or setDatausagelongPref call in
                // the loop.
                pref = PreferenceManager.getDefaultSharedPreferences(mContext);
                iface_stat_reader = new BufferedReader(new FileReader(mStatsXtIfaceAll));

                // Discards the header; the fields below are taken by position.
                iface_stat_reader.readLine();
                while( (line = iface_stat_reader.readLine())!= null) {
                    // With ':' and whitespace as delimiters, the interface name becomes its own
                    // token even if a ':' is attached to it.
                    splitLine(line, values);
                    networkStats = new DataUsageStats();

                    try {
                        // Positions used: 0 interface, 1 and 3 rx/tx bytes, 5, 7 and 9 rx
                        // TCP/UDP/other, 11, 13 and 15 tx TCP/UDP/other. A line with fewer fields
                        // throws IndexOutOfBoundsException, which the inner catch absorbs, so only
                        // that line is skipped.
                        networkStats.iface = values.get(0);

                        networkStats.rxBytes = Long.parseLong(values.get(1));
                        // The value is discarded; parsing it only makes a non-numeric field throw,
                        // which skips the line before anything is stored.
                        Long.parseLong(values.get(2));
                        networkStats.txBytes = Long.parseLong(values.get(3));
                        Long.parseLong(values.get(4));

                        networkStats.rxTCPBytes = Long.parseLong(values.get(5));
                        networkStats.rxUDPBytes = Long.parseLong(values.get(7));
                        networkStats.txTCPBytes = Long.parseLong(values.get(11));
                        networkStats.txUDPBytes = Long.parseLong(values.get(13));


                        networkStats.rxOTHERBytes = Long.parseLong(values.get(9));
                        networkStats.txOTHERBytes = Long.parseLong(values.get(15));



                        // Built before the subtraction below. Its counters are what get saved as
                        // the next baseline, while networkStats becomes the delta.
                        DataUsageStats daily = new DataUsageStats(networkStats);

                        // Delta rule, repeated for every field: no stored baseline (or 0) gives
                        // delta 0, so the first read only records totals. A current value at or
                        // above the baseline gives current minus baseline; a value below the
                        // baseline gives 0. Example: baseline 1,000 and now 1,600 gives 600; now
                        // 400 gives 0, and 400 becomes the new baseline.
                        if(getDatausagelongPref(networkStats, KEY_RX_BYTES) > 0){
                            if(networkStats.rxBytes >= getDatausagelongPref(networkStats, KEY_RX_BYTES))
                                networkStats.rxBytes = networkStats.rxBytes - getDatausagelongPref(networkStats, KEY_RX_BYTES);
                            else
                                networkStats.rxBytes = 0;
                        }else{
                            networkStats.rxBytes = 0;
                        }
                        if(getDatausagelongPref(networkStats, KEY_TX_BYTES)> 0){
                            if(networkStats.txBytes >= getDatausagelongPref(networkStats, KEY_TX_BYTES))
                                networkStats.txBytes = networkStats.txBytes - getDatausagelongPref(networkStats, KEY_TX_BYTES);
                            else
                                networkStats.txBytes = 0;
                        }else{
                            networkStats.txBytes = 0;
                        }
                        if(getDatausagelongPref(networkStats, KEY_RX_UDP_BYTES)> 0){
                            if(networkStats.rxUDPBytes >= getDatausagelongPref(networkStats, KEY_RX_UDP_BYTES))
                                networkStats.rxUDPBytes = networkStats.rxUDPBytes - getDatausagelongPref(networkStats, KEY_RX_UDP_BYTES);
                            else
                                networkStats.rxUDPBytes = 0;
                        }else{
                            networkStats.rxUDPBytes = 0;
                        }
                        if(getDatausagelongPref(networkStats, KEY_TX_UDP_BYTES)> 0){
                            if(networkStats.txUDPBytes >= getDatausagelongPref(networkStats, KEY_TX_UDP_BYTES))
                                networkStats.txUDPBytes = networkStats.txUDPBytes - getDatausagelongPref(networkStats, KEY_TX_UDP_BYTES);
                            else
                                networkStats.txUDPBytes = 0;
                        }else{
                            networkStats.txUDPBytes = 0;
                        }

                        if(getDatausagelongPref(networkStats, KEY_RX_TCP_BYTES)> 0){
                            if(networkStats.rxTCPBytes >= getDatausagelongPref(networkStats, KEY_RX_TCP_BYTES))
                                networkStats.rxTCPBytes = networkStats.rxTCPBytes - getDatausagelongPref(networkStats, KEY_RX_TCP_BYTES);
                            else
                                networkStats.rxTCPBytes = 0;
                        }else{
                            networkStats.rxTCPBytes = 0;
                        }
                        if(getDatausagelongPref(networkStats, KEY_TX_TCP_BYTES)> 0){
                            if(networkStats.txTCPBytes >= getDatausagelongPref(networkStats, KEY_TX_TCP_BYTES))
                                networkStats.txTCPBytes = networkStats.txTCPBytes - getDatausagelongPref(networkStats, KEY_TX_TCP_BYTES);
                            else
                                networkStats.txTCPBytes = 0;
                        }else{
                            networkStats.txTCPBytes =0;
                        }

                        if(getDatausagelongPref(networkStats, KEY_RX_OTHER_BYTES)>0){
                            if(networkStats.rxOTHERBytes >= getDatausagelongPref(networkStats, KEY_RX_OTHER_BYTES))
                                networkStats.rxOTHERBytes = networkStats.rxOTHERBytes - getDatausagelongPref(networkStats, KEY_RX_OTHER_BYTES);
                            else
                                networkStats.rxOTHERBytes = 0;
                        }else{
                            networkStats.rxOTHERBytes = 0;
                        }
                        if(getDatausagelongPref(networkStats, KEY_TX_OTHER_BYTES)>0){
                            if(networkStats.txOTHERBytes >= getDatausagelongPref(networkStats, KEY_TX_OTHER_BYTES))
                                networkStats.txOTHERBytes = networkStats.txOTHERBytes - getDatausagelongPref(networkStats, KEY_TX_OTHER_BYTES);
                            else
                                networkStats.txOTHERBytes = 0;
                        }else{
                            networkStats.txOTHERBytes =0;
                        }

                        // The delta is stored before the baseline is updated.
                        // insertNetworkIntoDataBase catches its own failures, so the baseline
                        // still advances when an insert fails.
                        listdata.add(networkStats);
                        insertNetworkIntoDataBase(networkStats);
                        // Each setDatausagelongPref call commits on its own, so each interface
                        // costs eight synchronous commits.
                        setDatausagelongPref(daily, KEY_RX_BYTES, daily.rxBytes);
                        setDatausagelongPref(daily, KEY_TX_BYTES, daily.txBytes);

                        setDatausagelongPref(daily, KEY_RX_TCP_BYTES, daily.rxTCPBytes);
                        setDatausagelongPref(daily, KEY_TX_TCP_BYTES, daily.txTCPBytes);
                        setDatausagelongPref(daily, KEY_RX_UDP_BYTES, daily.rxUDPBytes);
                        setDatausagelongPref(daily, KEY_TX_UDP_BYTES, daily.txUDPBytes);
                        setDatausagelongPref(daily, KEY_RX_OTHER_BYTES, daily.rxOTHERBytes);
                        setDatausagelongPref(daily, KEY_TX_OTHER_BYTES, daily.txOTHERBytes);

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException npe) {

                npe.printStackTrace();
            } catch (NumberFormatException nfe) {

                nfe.printStackTrace();
            } catch (IOException ex) {

                ex.printStackTrace();
            } catch (Exception e) {

                e.printStackTrace();
            } finally {
                closeQuietly(iface_stat_reader);
            }
        } catch (Exception e2) {

            e2.printStackTrace();
        }

        // Counters in the returned rows are deltas; lines that failed to parse are missing from
        // the list, and an unreadable file gives an empty list.
        return listdata;
    }

    /**
     * Long.decode accepts the "0x" prefix, so "0x3e800000000" shifted right by 32 gives 0x3e8,
     * i.e. 1000. A null string throws NullPointerException.
     */
    public static int kernelToTag(String string) {
        // the tag lives in the upper 32 bits of the kernel value
        return (int) (Long.decode(string) >> 32);
    }

    /**
     * An absent key yields 0. A present but non-numeric value throws NumberFormatException, which
     * the caller does not catch per line.
     */
    private static int getParsedInt(HashMap<String, String> parsed, String key) {
        final String value = parsed.get(key);
        return value != null ? Integer.parseInt(value) : 0;
    }

    private static long getParsedLong(HashMap<String, String> parsed, String key) {
        final String value = parsed.get(key);
        return value != null ? Long.parseLong(value) : 0;
    }

    /**
     * Reads the header to learn column names, then maps each row by name. Rows are processed while
     * their idx runs 2, 3, 4 and so on, stopping at a gap or a repeated line. Each row gets a
     * package and app name, deltas against its stored baseline, a database row and a single commit
     * saving its raw totals. Unlike readDataUsageStats, any parse failure ends the whole read, and
     * the rows already collected are returned.
     */
    public List<DubaStats> readNetworkStatsDetail() {

        final ArrayList<DubaStats> stats = new ArrayList<>();

        // Holds every full line seen so far; a repeat makes add return false.
        final HashSet<String> unknownIfaces = new HashSet<>();

        final ArrayList<String> keys = new ArrayList<>();
        final ArrayList<String> values = new ArrayList<>();
        final HashMap<String, String> parsed = new HashMap<>();

        DubaStats entry;
        BufferedReader reader = null;
        String line;

        try {
            reader = new BufferedReader(new FileReader(mStatsXtUid));

            // If the file is empty, readLine returns null and StringTokenizer throws
            // NullPointerException, which the handler below turns into an empty result.
            splitLine(reader.readLine(), keys);

            // Pre-incremented before comparison, so the first data row must carry idx 2. With rows
            // 2, 3 and 5, rows 2 and 3 are processed and the loop stops at 5.
            int odx = 1;

            pref = PreferenceManager.getDefaultSharedPreferences(mContext);

            while( (line = reader.readLine()) != null) {
                splitLine(line, values);
                // parseLine clears parsed first, so a short row leaves trailing keys absent and
                // they read as 0, not as the previous row's values.
                parseLine(keys, values, parsed);

                entry = new DubaStats();

                // stop at the first duplicate line
                if(!unknownIfaces.add(line)) {
                    break;
                }

                if(getParsedInt(parsed, KEY_IDX) == ++odx){

                    entry.iface = parsed.get(KEY_IFACE);
                    // Both a missing iface column and the literal text "null" become "UNKNOWN", so
                    // their baselines share one key prefix.
                    if(entry.iface == null || entry.iface.equalsIgnoreCase("null")){
                        entry.iface = "UNKNOWN";
                    }
                    entry.uid = getParsedInt(parsed, KEY_UID);
                    entry.isForeground = getParsedInt(parsed, KEY_COUNTER_SET);
                    entry.tag = kernelToTag(parsed.get(KEY_TAG_HEX));

                    entry.rxBytes = getParsedLong(parsed, KEY_RX_BYTES);
                    // The packet counts are discarded; a non-numeric value still throws and ends
                    // the loop.
                    getParsedLong(parsed, KEY_RX_PACKETS);
                    entry.txBytes = getParsedLong(parsed, KEY_TX_BYTES);
                    getParsedLong(parsed, KEY_TX_PACKETS);

                    entry.rxUDPBytes = getParsedLong(parsed, KEY_RX_UDP_BYTES);
                    entry.txUDPBytes = getParsedLong(parsed, KEY_TX_UDP_BYTES);
                    entry.rxTCPBytes = getParsedLong(parsed, KEY_RX_TCP_BYTES);
                    entry.txTCPBytes = getParsedLong(parsed, KEY_TX_TCP_BYTES);
                    entry.rxOTHERBytes = getParsedLong(parsed, KEY_RX_OTHER_BYTES);
                    entry.txOTHERBytes = getParsedLong(parsed, KEY_TX_OTHER_BYTES);

                    try {
                        entry.packageName = getPackageName(entry.uid);
                    } catch (Exception e) {
                    }

                    // A null name from getNameForUid marks the row as "System App".
                    if(entry.packageName == null) {
                        entry.packageName = "System App";
                        entry.appName = "System App";
                    }else{

                        try {
                            entry.appName = applicationList.get(entry.packageName);

                        } catch (Exception e) {
                        }
                    }

                    // The name from getApplicationNameFromPackage replaces the one looked up
                    // above; it strips any ':' suffix and falls back to the package name itself.
                    entry.appName = getApplicationNameFromPackage(entry.packageName);

                    // execstat keeps the raw totals, saved below as the next baseline. exsecstat
                    // is overwritten with the stored baseline to subtract.
                    DubaStats execstat = new DubaStats(entry);
                    DubaStats exsecstat = new DubaStats(entry);

                    exsecstat.rxBytes = getlongPref(entry, KEY_RX_BYTES);
                    exsecstat.txBytes = getlongPref(entry, KEY_TX_BYTES);
                    exsecstat.rxOTHERBytes = getlongPref(entry, KEY_RX_OTHER_BYTES);
                    exsecstat.txOTHERBytes = getlongPref(entry, KEY_TX_OTHER_BYTES);
                    exsecstat.rxTCPBytes = getlongPref(entry, KEY_RX_TCP_BYTES);
                    exsecstat.rxUDPBytes = getlongPref(entry, KEY_RX_UDP_BYTES);
                    exsecstat.txTCPBytes = getlongPref(entry, KEY_TX_TCP_BYTES);
                    exsecstat.txUDPBytes = getlongPref(entry, KEY_TX_UDP_BYTES);

                    // Same clamp-to-zero delta rule as readDataUsageStats. The key includes tag
                    // and counter set, so foreground and background traffic of one uid have
                    // separate baselines.
                    if(exsecstat.rxBytes > 0){
                        if(entry.rxBytes >= exsecstat.rxBytes)
                            entry.rxBytes = entry.rxBytes - exsecstat.rxBytes;
                        else
                            entry.rxBytes = 0;
                    }else{
                        entry.rxBytes = 0;
                    }
                    if(exsecstat.txBytes > 0){
                        if(entry.txBytes >= exsecstat.txBytes)
                            entry.txBytes = entry.txBytes - exsecstat.txBytes;
                        else
                            entry.txBytes = 0;
                    }else{
                        entry.txBytes = 0;
                    }
                    if(exsecstat.rxUDPBytes > 0){
                        if(entry.rxUDPBytes >= exsecstat.rxUDPBytes)
                            entry.rxUDPBytes = entry.rxUDPBytes - exsecstat.rxUDPBytes;
                        else
                            entry.rxUDPBytes = 0;
                    }else{
                        entry.rxUDPBytes = 0;
                    }
                    if(exsecstat.txUDPBytes > 0){
                        if(entry.txUDPBytes >= exsecstat.txUDPBytes)
                            entry.txUDPBytes = entry.txUDPBytes - exsecstat.txUDPBytes;
                        else
                            entry.txUDPBytes = 0;
                    }else{
                        entry.txUDPBytes = 0;
                    }

                    if(exsecstat.rxTCPBytes > 0){
                        if(entry.rxTCPBytes >= exsecstat.rxTCPBytes)
                            entry.rxTCPBytes = entry.rxTCPBytes - exsecstat.rxTCPBytes;
                        else
                            entry.rxTCPBytes = 0;
                    }else{
                        entry.rxTCPBytes = 0;
                    }
                    if(exsecstat.txTCPBytes > 0){
                        if(entry.txTCPBytes > exsecstat.txTCPBytes)
                            entry.txTCPBytes =  entry.txTCPBytes - exsecstat.txTCPBytes;
                        else
                            entry.txTCPBytes = 0;
                    }else{
                        entry.txTCPBytes =0;
                    }

                    if(exsecstat.rxOTHERBytes > 0){
                        if(entry.rxOTHERBytes >= exsecstat.rxOTHERBytes)
                            entry.rxOTHERBytes = entry.rxOTHERBytes - exsecstat.rxOTHERBytes;
                        else
                            entry.rxOTHERBytes = 0;
                    }else{
                        entry.rxOTHERBytes = 0;
                    }
                    if(exsecstat.txOTHERBytes > 0){
                        if(entry.txOTHERBytes >= exsecstat.txOTHERBytes)
                            entry.txOTHERBytes = entry.txOTHERBytes - exsecstat.txOTHERBytes;
                        else
                            entry.txOTHERBytes = 0;
                    }else{
                        entry.txOTHERBytes = 0;
                    }

                    stats.add(entry);
                    // The row is inserted before the baseline commit; insertIntoDataBase catches
                    // its own failures, so the baseline advances regardless.
                    insertIntoDataBase(entry);

                    // All eight baselines for this row go through one editor and one commit, under
                    // the same key format getlongPref reads.
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putLong(entry.iface + "_" + entry.tag + "_"+ entry.isForeground+"_"+ entry.uid + "_" + KEY_RX_BYTES, execstat.rxBytes);
                    editor.putLong(entry.iface + "_" + entry.tag + "_"+ entry.isForeground+"_"+ entry.uid + "_" + KEY_TX_BYTES, execstat.txBytes);
                    editor.putLong(entry.iface + "_" + entry.tag + "_"+ entry.isForeground+"_"+ entry.uid + "_" + KEY_TX_UDP_BYTES, execstat.txUDPBytes);
                    editor.putLong(entry.iface + "_" + entry.tag + "_"+ entry.isForeground+"_"+ entry.uid + "_" + KEY_RX_UDP_BYTES, execstat.rxUDPBytes);
                    editor.putLong(entry.iface + "_" + entry.tag + "_"+ entry.isForeground+"_"+ entry.uid + "_" + KEY_RX_TCP_BYTES, execstat.rxTCPBytes);
                    editor.putLong(entry.iface + "_" + entry.tag + "_"+ entry.isForeground+"_"+ entry.uid + "_" + KEY_TX_TCP_BYTES, execstat.txTCPBytes);
                    editor.putLong(entry.iface + "_" + entry.tag + "_"+ entry.isForeground+"_"+ entry.uid + "_" + KEY_RX_OTHER_BYTES, execstat.rxOTHERBytes);
                    editor.putLong(entry.iface + "_" + entry.tag + "_"+ entry.isForeground+"_"+ entry.uid + "_" + KEY_TX_OTHER_BYTES, execstat.txOTHERBytes);
                    editor.commit();
                } else {
                    // stop when the index sequence breaks
                    break;
                }
            }
        } catch (NullPointerException npe) {

            // Each handler only prints the message; rows gathered and baselines committed before
            // the failure stay in effect.
            System.out.println(" Error " + npe.getMessage());
        } catch (NumberFormatException nfe) {

            System.out.println(" Error " + nfe.getMessage());
        } catch (IOException ex) {

            System.out.println(" Error " + ex.getMessage());
        } finally {
            closeQuietly(reader);
        }

        return stats;
    }

    /**
     * Reads per-interface totals from {@code /proc/net/xt_qtaguid/iface_stat} and adds the
     * interfaces from {@code /proc/net/dev} that are not listed there.
     * <p>
     * For per uid and tag values use {@link #readNetworkStatsDetail}.
     *
     * @see #readNetworkStatsDetail()
     */
    @Deprecated
    public List<DubaStats> readNetworkStatsSummaryMultipleFiles() {

        DubaStats entry;
        final ArrayList<DubaStats> stats = new ArrayList<DubaStats>();

        String iface;
        final HashSet<String> activeIfaces = new HashSet<String>();
        final HashSet<String> activeAllIfaces = new HashSet<String>();

        for (String device : fileListWithoutNull(mStatsXtIface)) {

            final File statDir = new File(mStatsXtIface, device);
            entry = new DubaStats();

            final long activeAllIface = readSingleLongFromFile(new File(statDir, "active"));
            // Value 1 puts the interface in both sets and 0 only in activeIfaces; both count as
            // seen for the second pass.
            if (activeAllIface == 1) {

                iface = device;
                activeIfaces.add(iface);
                activeAllIfaces.add(iface);
            } else if (activeAllIface == 0) {

                iface = device;
                activeIfaces.add(iface);
            } else {

                continue;
            }

            entry.iface = iface;
            entry.uid = UID_ALL;
            entry.isForeground = SET_DEFAULT;
            entry.tag = TAG_NONE;

            entry.rxBytes = readSingleLongFromFile(new File(statDir, "rx_bytes"));
            readSingleLongFromFile(new File(statDir, "rx_packets"));
            entry.txBytes = readSingleLongFromFile(new File(statDir, "tx_bytes"));
            readSingleLongFromFile(new File(statDir, "tx_packets"));

            stats.add(entry);
        }

        BufferedReader reader = null;
        String line;

        try {
            reader = new BufferedReader(new FileReader(mStatsIface));

            // /proc/net/dev starts with two heading lines before the per-interface rows.
            reader.readLine();
            reader.readLine();

            final ArrayList<String> values = new ArrayList<>();
            while( (line = reader.readLine()) != null) {
                splitLine(line, values);
                entry = new  DubaStats();
                try {
                    entry.iface = values.get(0);
                    entry.uid = UID_ALL;
                    entry.isForeground = SET_DEFAULT;
                    entry.tag = TAG_NONE;

                    // After splitting on ':' and whitespace, 0 is the interface, 1 and 2 are
                    // receive bytes and packets, and 9 and 10 are transmit bytes and packets. A
                    // short line throws IndexOutOfBoundsException, which is caught outside the
                    // loop and ends the pass.
                    entry.rxBytes = Long.parseLong(values.get(1));
                    Long.parseLong(values.get(2));
                    entry.txBytes = Long.parseLong(values.get(9));
                    Long.parseLong(values.get(10));

                    // Only interfaces absent from the first pass are added, so an interface listed
                    // in both sources appears once, with the iface_stat values.
                    if (!activeAllIfaces.contains(entry.iface) && !activeIfaces.contains(entry.iface))
                        stats.add(entry);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            }
        } catch (NullPointerException npe) {

            npe.printStackTrace();
        } catch (NumberFormatException nfe) {

            nfe.printStackTrace();
        } catch (IOException ex) {

            ex.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            closeQuietly(reader);
        }

        return stats;
    }

    /**
     * Reads the whole file, trims surrounding whitespace such as the trailing newline, and parses
     * it. A missing file or non-numeric content gives -1, which callers use as "not available".
     */
    private static long readSingleLongFromFile(File file) {

        long number = -1;
        RandomAccessFile raf = null;
        byte[] buffer;

        try {
            raf = new RandomAccessFile(file, "r");
            buffer = new byte[(int) raf.length()];

            raf.read(buffer);
            number = Long.parseLong(new String(buffer).trim());
        } catch (NumberFormatException nfe) {

            // ignored, -1 is returned
        } catch (IOException e) {

            // ignored, -1 is returned
        } finally {
            closeQuietly(raf);
        }

        return number;
    }

    /**
     * Accepts null because the readers may never have been opened when their constructor threw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            // ignored
        }
    }

    /**
     * Splits a raw stats file line into its fields.
     * @param line file line to parse
     * @param values list that receives the fields
     */
    private static void splitLine(String line, ArrayList<String> values) {
        // whitespace and ':' act as delimiters
        final StringTokenizer tokenizer = new StringTokenizer(line, " \t\n\r\f:");

        // Cleared first because callers reuse one list for every line.
        values.clear();
        while(tokenizer.hasMoreTokens()) {

            values.add(tokenizer.nextToken());
        }
    }

    /**
     * Pairs keys with values; extra entries of the longer list are ignored.
     * @param keys table heading line
     * @param values row values
     * @param parsed the output of parsed parameters
     */
    private static void parseLine(ArrayList<String> keys, ArrayList<String> values, HashMap<String, String> parsed) {
        // A row longer than the header loses its extra fields; a shorter one leaves the remaining
        // keys absent.
        final int length = Math.min(keys.size(), values.size());

        parsed.clear();
        for(int i = 0; i < length; i ++) {

            parsed.put(keys.get(i), values.get(i));
        }
    }

    /**
     * Writes the baseline under the same interface_field key getDatausagelongPref reads,
     * committing synchronously on every call.
     */
    public void setDatausagelongPref(DataUsageStats networkStats, String arg, long value) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(networkStats.iface + "_" + arg, value);
        editor.commit();
    }
}
