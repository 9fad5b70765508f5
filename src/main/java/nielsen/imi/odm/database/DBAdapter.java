package nielsen.imi.odm.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import nielsen.imi.odm.models.AppDataUsage;
import nielsen.imi.odm.models.DataUsage;
import nielsen.imi.odm.models.DataUsageModel;
import nielsen.imi.odm.utils.MeterPreferences;
import nielsen.imi.odm.utils.PostingConstants;

/**
 * The meter's database: one table per collector, each with an id key and the columns its
 * collector writes, typed only where rows are looked up by number. One adapter per process.
 */
public class DBAdapter extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "odm.db";
    private static final int DATABASE_VERSION = 1;
    private static final String[] TABLES = {
            "events (action, comment, hse_time)",
            "activedataconnection (active_interface, active_apn, network_type, external_ip, start_time, end_time,"
                    + " wifidataupload, wifidatadownload, gprsdataupload, gprsdatadownload, isupdate)",
            "activedataconnectionusage (wifidataupload, wifidatadownload, gprsdataupload, gprsdatadownload)",
            "datausage (hse_time, date, cycle, active_data, hour, day, week, month, year,"
                    + " totaldataupload, totaldatadownload, gprsdataupload, gprsdatadownload)",
            "DataUsagehourly (hse_time, date, active_data, apn_name, cycle, hour, day, week, month, year,"
                    + " wifidataupload, wifidatadownload, gprsdataupload, gprsdatadownload)",
            "duba (uid INTEGER, app_name, package_name, date, hse_time, cycle, hour, day, week, month, year,"
                    + " data_upload, data_download)",
            "dubacycle (uid INTEGER, app_name, package_name, date, hse_time, cycle, hour, day, week, month, year,"
                    + " data_upload, data_download)",
            "dubamaster (uid INTEGER, package_name, iface, slotno INTEGER, rx_bytes, tx_bytes)",
            "activenetwork (imsi, imei, network_type, carrier_name, roaming_status, cellid, loc, mcc, mnc,"
                    + " latitude, longitude, signal, start_time, end_time, slotno)",
            "factory_duba_history (idx, iface, uid_tag_int, package_name, app_name, cnt_set, rx_bytes, tx_bytes,"
                    + " rx_tcp_bytes, rx_udp_bytes, rx_other_bytes, tx_tcp_bytes, tx_udp_bytes, tx_other_bytes,"
                    + " cycle, day, month, year, hse_time)",
            "factory_data_usage_history (idx, iface, rx_bytes, tx_bytes, rx_tcp_bytes, rx_udp_bytes,"
                    + " rx_other_bytes, tx_tcp_bytes, tx_udp_bytes, tx_other_bytes, cycle, day, month, year, hse_time)"
    };

    private static DBAdapter dbAdapter;
    private final Context mContext;

    private DBAdapter(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    public static synchronized DBAdapter getDBAdapter(Context context) {
        if (dbAdapter == null) {
            dbAdapter = new DBAdapter(context.getApplicationContext());
        }
        return dbAdapter;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table.replaceFirst(" \\(", " (id INTEGER PRIMARY KEY AUTOINCREMENT, "));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized long insertData(String table, ContentValues values) {
        return getWritableDatabase().insert(table, null, values);
    }

    /**
     * True when at least one row was changed.
     */
    public synchronized boolean updateData(String table, ContentValues values, String where) {
        return getWritableDatabase().update(table, values, where, null) > 0;
    }

    public synchronized int getCursorCount(String table, String where) {
        try (Cursor c = getReadableDatabase().query(table, null, where, null, null, null, null)) {
            return c.getCount();
        }
    }

    /**
     * Each table's rows with an id up to maxId, oldest first.
     */
    public synchronized Cursor getRows(String table, long maxId) {
        return getReadableDatabase().query(table, null, "id <= ?", new String[]{String.valueOf(maxId)},
                null, null, "id");
    }

    public synchronized long getMaxId(String table) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT IFNULL(MAX(id), 0) FROM " + table, null)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    public synchronized void deleteRows(String table, long maxId) {
        getWritableDatabase().delete(table, "id <= ?", new String[]{String.valueOf(maxId)});
    }

    /**
     * The time of the last successful posting, 0 before the first.
     */
    public long getLastPostingTime() {
        String time = MeterPreferences.getStringPrefrence(mContext, "last_posting_time");
        return TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
    }

    /**
     * The last stored snapshot of the device counters (raw bytes), or null when none was taken.
     */
    public synchronized DataUsageModel getPreviousDataConnUsage() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT wifidatadownload, wifidataupload, gprsdatadownload,"
                + " gprsdataupload FROM activedataconnectionusage ORDER BY id DESC LIMIT 1", null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            DataUsageModel model = new DataUsageModel();
            model.setTotalValueRx(c.getLong(0));
            model.setTotalValueTx(c.getLong(1));
            model.setGprsValueRx(c.getLong(2));
            model.setGprsValueTx(c.getLong(3));
            return model;
        }
    }

    /**
     * The latest session row of an interface, or null when it has none.
     */
    public synchronized DataUsage getPreviousDataConnection(String activeInterface) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, wifidataupload, wifidatadownload, gprsdataupload,"
                        + " gprsdatadownload, active_apn, isupdate FROM activedataconnection WHERE active_interface = ?"
                        + " ORDER BY id DESC LIMIT 1", new String[]{activeInterface})) {
            if (!c.moveToFirst()) {
                return null;
            }
            DataUsage usage = new DataUsage();
            usage.setId(c.getInt(0));
            usage.setWifiupload(c.getLong(1));
            usage.setWifidownload(c.getLong(2));
            usage.setGprsupload(c.getLong(3));
            usage.setGprsdownload(c.getLong(4));
            usage.setApnName(c.getString(5));
            usage.setIsUpdate(c.getInt(6));
            return usage;
        }
    }

    /**
     * The hourly baseline; row is 0 while none is stored.
     */
    public synchronized DataUsageModel getlastDataUsage() {
        DataUsageModel model = new DataUsageModel();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT totaldatadownload, totaldataupload, gprsdatadownload,"
                + " gprsdataupload, hse_time FROM datausage ORDER BY id DESC", null)) {
            model.setRow(c.getCount());
            if (c.moveToFirst()) {
                model.setTotalValueRx(c.getLong(0));
                model.setTotalValueTx(c.getLong(1));
                model.setGprsValueRx(c.getLong(2));
                model.setGprsValueTx(c.getLong(3));
                model.setStartTime(c.getLong(4));
            }
        }
        return model;
    }

    /**
     * Keeps the signal of the cell read last; its activenetwork row takes the signal from its own
     * model when it is inserted, so no stored row is rewritten.
     */
    public void setSignalStrength(int dbm) {
        MeterPreferences.putInt(mContext, PostingConstants.SIGNAL_STRENGTH, dbm);
    }

    /**
     * One entry per UID in duba, with its stored totals in KB.
     */
    public synchronized List<AppDataUsage> getListOfApplicationUsage() {
        List<AppDataUsage> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT uid, app_name, package_name, data_upload, data_download"
                + " FROM duba WHERE id IN (SELECT MAX(id) FROM duba GROUP BY uid)", null)) {
            while (c.moveToNext()) {
                list.add(toAppDataUsage(c));
            }
        }
        return list;
    }

    public synchronized AppDataUsage getApplicationLastUsage(int uid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT uid, app_name, package_name, data_upload, data_download"
                + " FROM duba WHERE uid = ? ORDER BY id DESC LIMIT 1", new String[]{String.valueOf(uid)})) {
            return c.moveToFirst() ? toAppDataUsage(c) : null;
        }
    }

    private AppDataUsage toAppDataUsage(Cursor c) {
        AppDataUsage usage = new AppDataUsage();
        usage.setUID(c.getInt(0));
        usage.setAppName(c.getString(1));
        usage.setPackageName(c.getString(2));
        usage.setTotalUpload(c.getDouble(3));
        usage.setTotalDownload(c.getDouble(4));
        return usage;
    }

    /**
     * The stored per-app totals for a UID on an interface and SIM slot; zeros when none.
     */
    public synchronized DataUsageModel getTotalDataUsageByApp(int uid, String iface, int slotno) {
        DataUsageModel model = new DataUsageModel();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT rx_bytes, tx_bytes FROM dubamaster WHERE uid = ?"
                + " AND iface = ? AND slotno = ?", new String[]{String.valueOf(uid), iface, String.valueOf(slotno)})) {
            if (c.moveToFirst()) {
                model.setTotalValueRx(c.getLong(0));
                model.setTotalValueTx(c.getLong(1));
                model.setRow(1);
            }
        }
        return model;
    }

    public synchronized void insertORUpdateDUBAMaster(int uid, String packageName, String iface, int slotno,
                                                      long rxBytes, long txBytes) {
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("package_name", packageName);
        values.put("iface", iface);
        values.put("slotno", slotno);
        values.put("rx_bytes", rxBytes);
        values.put("tx_bytes", txBytes);
        String[] args = {String.valueOf(uid), iface, String.valueOf(slotno)};
        if (getWritableDatabase().update("dubamaster", values, "uid = ? AND iface = ? AND slotno = ?", args) == 0) {
            getWritableDatabase().insert("dubamaster", null, values);
        }
    }
}
