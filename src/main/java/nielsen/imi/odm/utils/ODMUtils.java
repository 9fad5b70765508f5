package nielsen.imi.odm.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers for formatting times, reading device and app details, checking connectivity and
 * deleting meter files. Most methods catch their own exceptions and return a fallback value
 * instead of throwing.
 */
public class ODMUtils {

    /**
     * A zero-length array used only for its identity as a shared monitor. It holds no data.
     */
    public final static Object[] DATA_LOCK = new Object[0];
    public static final String FOLDER_NAME = "/ODM/";
    /**
     * Set only by the constructor. Each formatting method below creates and uses its own local
     * instance.
     */
    static SimpleDateFormat dateFormat;
    static String TAG = "ODM_DD";
    /**
     * Set by the constructor, so any new ODMUtils() replaces the instance that getInstance()
     * returns.
     */
    static ODMUtils ODMUtils;
    Cursor c = null;


    public static String getDateFormat(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
        return dateFormat.format(date);
    }

    public static String getFormat(long  milliSeconds) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
        Date date = new Date(milliSeconds);
        return dateFormat.format(date);
    }


    /**
     * Minutes are the remainder within the hour plus whole hours times 60, which gives total
     * minutes. For example, 7,500,000 ms is 5 plus 2*60, or 125. If millis lies an hour or more in
     * the future, hour is negative and is not added, so only the minute remainder comes back.
     */
    public static synchronized int getTimeDiffInMinutes(long millis) {
        Date date = new Date();
        long timemillis = date.getTime() - millis;
        long minute = (timemillis / (1000 * 60)) % 60;
        long hour = timemillis / (1000 * 60 * 60);
        if (hour >= 1)
            minute = minute + hour * 60;
        // logD has an empty body, but this string is still built on every call.
        logD(TAG, getDateFormat(date.getTime()) + " vs " + getDateFormat(millis) + " " + minute);
        return (int) minute;
    }

    public static String getDateFormat() {
        // Get Current Date and time too
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        return dateFormat.format(date);
    }

    public String getFormat(String pattern, long  milliSeconds) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        Date date = new Date(milliSeconds);
        return dateFormat.format(date);
    }

    public static String getDateFormat(long milliSeconds) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
        Date date = new Date(milliSeconds);
        return dateFormat.format(date);
    }

    /**
     * Same arithmetic as the single-argument version, but both instants come from the caller. A
     * start after current gives a negative result.
     */
    public static int getTimeDiffInMinutes(long currentMillis, long startMillis) {
        long timemillis = currentMillis - startMillis;
        long minute = (timemillis / (1000 * 60)) % 60;
        long hour = timemillis / (1000 * 60 * 60);
        if (hour >= 1)
            minute = minute + hour * 60;
        logD(TAG, " minutes diff  hour-" + hour + " min- " + minute);
        return (int) minute;
    }

    @SuppressLint("SimpleDateFormat")
    public ODMUtils() {
        ODMUtils = this;
        dateFormat = new SimpleDateFormat();
    }

    /**
     * Date.toString renders in the default time zone, with the pattern "EEE MMM dd HH:mm:ss zzz
     * yyyy".
     */
    public static String checkTimeStamp() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        return cal.getTime().toString();
    }

    /**
     * Returns epoch milliseconds. No time zone is applied.
     */
    public static long currentTimeZone() {
        return System.currentTimeMillis();
    }

    /**
     * Returns "true" or "false" as text. It returns "false" for null, for a missing path, or when
     * delete() fails, and a directory is removed only if it is empty.
     */
    public static String deleteFile(String filePath) {
        boolean isValid = false;
        if (filePath != null) {
            File folder = new File(filePath);
            if (folder.exists()) {
                if (folder.delete())
                    isValid = true;
            }
        }
        return String.valueOf(isValid);
    }

    /**
     * Clears only when storage write permission is granted. Top-level entries are deleted one by
     * one and then the folder itself. A non-empty subfolder stays, so the final delete fails, and
     * every exception is swallowed.
     */
    public static void deleteODMData(Context context) {
        try {
            if (context != null && ODMPermissionUtils.getInstance(context).isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                File dir = new File(Environment.getExternalStorageDirectory(), FOLDER_NAME);
                if (dir.isDirectory() && dir.canRead()) {
                    String[] files = dir.list();
                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            boolean flag = new File(dir, files[i]).delete();

                            logD("DEL_FIL", files[i] + " " + flag);
                        }
                    }
                    dir.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Form encoding, so a space becomes "+". On any failure the input comes back unchanged, so
     * null input returns null.
     */
    public static String encodeParam(String param) {
        try {
            return URLEncoder.encode(param, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Returns "NA" only when the lookup throws. A missing setting can still give null.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "NA";

    }

    /**
     * A process name such as "com.example:remote" is cut to "com.example" before lookup. Packages
     * that are not installed are labelled "SYSTEM APP".
     */
    public static String getAppName(Context context, String packageName) {
        try {
            if (packageName.contains(":")) {
                packageName = packageName.substring(0, packageName.indexOf(":"));
            }
        } catch (Exception e) {

        }

        final PackageManager pm = context.getPackageManager();
        ApplicationInfo ai = null;
        String appname = null;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            // No need for an exception, the app is not installed
        }

        appname = (String) (ai != null ? pm.getApplicationLabel(ai) : "SYSTEM APP");
        return appname;
    }

    public static String getAppVersionName(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Same lookup as getAppVersionName, but this one catches any exception. Both return "" on
     * failure.
     */
    public static String getApplication_version(Context mContext) {
        String name = "";
        try {
            name = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    public static String getCarrierName(Context context) {
        TelephonyManager manager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        return carrierName;
    }

    public static String getDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());
        return dateFormat.format(date);
    }

    /**
     * The first non-empty read is saved in MeterPreferences. Later calls return the saved value
     * without reading the setting again.
     */
    public static String getDeviceID(Context context) {
        String androidId = MeterPreferences.getAndroidId(context);
        try {
            if (TextUtils.isEmpty(androidId)) {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                MeterPreferences.setAndroidID(context, androidId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    public static String getFileName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH_mm", Locale.ENGLISH);
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static String getFileNameFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MMM_HH_mm", Locale.ENGLISH);
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * TYPE_DUMMY and unlisted types both give "UNKNOWN".
     */
    public static String getIfaceName(int type) {
        String name = "UNKNOWN";
        switch (type) {
            case ConnectivityManager.TYPE_BLUETOOTH:
                name = "BLUETOOTH";
                break;
            case ConnectivityManager.TYPE_DUMMY:
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                name = "ETHERNET";
                break;
            case ConnectivityManager.TYPE_MOBILE:
                name = "MOBILE";
                break;
            case ConnectivityManager.TYPE_MOBILE_DUN:
                name = "MOBILE_DUN";
                break;
            case ConnectivityManager.TYPE_WIFI:
                name = "WIFI";
                break;
            case ConnectivityManager.TYPE_WIMAX:
                name = "WIMAX";
                break;

        }
        return name;
    }

    /**
     * Lazy creation with no lock, so two threads racing here can each construct an instance.
     */
    public static ODMUtils getInstance() {
        if (ODMUtils == null) {
            ODMUtils = new ODMUtils();
        }
        return ODMUtils;
    }

    public static String getManufacturer() {
        String name = "";
        try {
            name = Build.MANUFACTURER;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    public static String getModel() {
        String name = "";
        try {
            name = Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Types not listed here, such as newer radio generations, give "UNKNOWN".
     */
    public static String getNetworkTypeName(int iface) {
        String name = "UNKNOWN";
        switch (iface) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                name = "CDMA - 1xRTT";
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                name = "CDMA";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                name = "EDGE";
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                name = "CDMA - eHRPD";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                name = "CDMA - EvDo rev. 0";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                name = "CDMA - EvDo rev. A";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                name = "CDMA - EvDo rev. B";
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                name = "GPRS";
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                name = "HSDPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                name = "HSPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                name = "HSPA+";
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                name = "HSUPA";
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                name = "iDEN";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                name = "LTE";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                name = "UMTS";
                break;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                name = "UNKNOWN";
                break;
        }
        return name;
    }

    public static String getOS(Context context) {
        return "Android";
    }

    public static String getOSVersion(Context context) {
        String version = "";
        try {
            String code = Build.VERSION.RELEASE;
            return code;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    public static String getOwnAppName(Activity activity) {
        String appname = "";
        try {

            final PackageManager pm = activity.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(activity.getPackageName(), 0);
            } catch (final PackageManager.NameNotFoundException e) {
                // No need for an exception, the app is not installed
            }

            appname = (String) (ai != null ? pm.getApplicationLabel(ai) : "");
        } catch (Exception e) {

        }
        return appname;
    }

    /**
     * No locale is given, so the default locale and zone apply. zzz prints the short zone name.
     */
    public static String getPostingDateFormat(long milliSeconds) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.applyPattern("HH:mm dd-MM-yyyy zzz");
        Date date = new Date(milliSeconds);
        return dateFormat.format(date);
    }

    public static String getPostingLogDateFormat(long milliSeconds) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.applyPattern("HH:mm,dd-MM");
        Date date = new Date(milliSeconds);
        return dateFormat.format(date);
    }

    private static File getRootPath(Context context) {
        return context.getFilesDir();

    }

    public static String getSdkVersionName() {
        return "FaroIn2.6.0.6";
    }

    /**
     * Only the hours within the last partial day count. For example, 26 hours ago gives 2 and 24
     * hours ago gives 0.
     */
    public static int getTimeDiffInHour(long millis) {
        Date date = new Date();
        long timemillis = date.getTime() - millis;

        long hour = timemillis % (24 * 60 * 60 * 1000) / (1000 * 60 * 60);
        return (int) hour;
    }

    public static String getTimeZone() {
        String timezone = "";
        try {
            TimeZone tz = TimeZone.getDefault();
            timezone = tz.getID();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timezone;
    }

    /**
     * Total minutes, truncated: 150,000 ms is 150 s, which gives 2.
     */
    public static int getTimmeDiffInMinutes(long prevMillis) {
        long currentMillis = System.currentTimeMillis();
        long differenceMillis = currentMillis - prevMillis;
        differenceMillis = differenceMillis / 1000;
        return (int) (differenceMillis / 60);
    }

    /**
     * Reports whether the platform has the usage-events API, found by loading its class by name.
     */
    public static boolean isClassExists(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            Class.forName("android.app.usage.UsageEvents");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Unlike isOnline, exceptions here reach the caller.
     */
    public static synchronized boolean isConnectedToInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when value holds text. It returns false for null, for "", and for "null"
     * in any letter case.
     */
    public static boolean isEmpty(String value) {
        return (null != value && !value.equalsIgnoreCase("null") && !value.equalsIgnoreCase("")) ? true
                : false;
    }

    /**
     * Any exception, including a missing connectivity service, is reported as online.
     */
    public static boolean isOnline(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The logging methods have empty bodies, so nothing is written.
     */
    public static void logD(String tag, String message) {
    }

    public static void logE(String tag, String message) {
    }

    public static void logI(String tag, String message) {
    }

    public static void logV(String tag, String message) {
    }

    /**
     * Must be called on the UI thread with a live activity. The dialog cannot be cancelled, so
     * only OK closes it.
     */
    public static void showAlertDialogAlternate(final Activity activity) {

        final AlertDialog alertbox2 = new AlertDialog.Builder(activity).create();
        String name = getOwnAppName(activity);
        alertbox2.setTitle(name);
        alertbox2.setCancelable(false);
        String message = "Please turn on " + name
                + " App Usage permission form Device Settings->Security->Apps with usage access";
        alertbox2.setMessage(message);
        alertbox2.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                alertbox2.dismiss();
            }
        });
        alertbox2.show();
    }

    /**
     * Returns -1 for null or non-numeric text, which a caller cannot tell apart from a real "-1".
     */
    public static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return -1;
        }
    }


}
