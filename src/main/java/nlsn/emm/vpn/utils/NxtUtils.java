package nlsn.emm.vpn.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nlsn.emm.vpn.vpn.listeners.PostingReceiver;
import nlsn.emm.vpn.vpn.retrofit.VPNPreference;

/**
 * Stateless static helpers for dates, files, app details and alarms.
 */
public class NxtUtils {

    private static final String TAG = "NxtUtils";

    /**
     * The formatting methods below each use a local formatter and leave this field unset.
     */
    static SimpleDateFormat dateFormat = null;

    /**
     * The pattern uses android.text.format.DateFormat syntax and is applied in the device's
     * default time zone.
     */
    public static String convertDate(long timestamp, String dateFormat) {
        return DateFormat.format( dateFormat, timestamp ).toString();
    }

    /**
     * FLAG_IMMUTABLE is always added, so callers pass only the behaviour flags. Apps targeting API
     * 31 or later must state mutability on every PendingIntent.
     */
    public static PendingIntent createPendingIntentGetActivity(Context context, int id, Intent intent, int flag) {
        return PendingIntent.getActivity(
                context, id, intent, flag | PendingIntent.FLAG_IMMUTABLE );
    }

    public static PendingIntent createPendingIntentGetBroadCast(Context context, int id, Intent intent, int flag) {
        return PendingIntent.getBroadcast(
                context, id, intent, flag | PendingIntent.FLAG_IMMUTABLE );
    }

    public static PendingIntent createPendingIntentGetService(Context context, int id, Intent intent, int flag) {
        return PendingIntent.getService(
                context, id, intent, flag | PendingIntent.FLAG_IMMUTABLE );
    }

    public static PendingIntent createPendingIntentGetTaskbuilder(TaskStackBuilder taskStackBuilder, int id, int flag) {
        return taskStackBuilder.getPendingIntent(
                id, flag | PendingIntent.FLAG_IMMUTABLE );
    }

    /**
     * Returns "true" or "false" as text. A null path, a missing file or an exception thrown by
     * delete all give "false".
     */
    public static String deleteFile(String path) {
        boolean deleted = false;

        // logD discards its arguments, so these log calls print nothing.
        if (path != null) {
            logD( "deleteFile:", "path: " + path );

            File file = new File( path );
            try {
                deleted = file.delete();
                logD( "NxtUtils:", deleted + "  " );
            } catch (Exception e) {
                logD( "NxtUtils", deleted + "  " );
            }
        }

        return String.valueOf( deleted );
    }

    public static String getAcsVersionName() {
        return "demoApp1.0.12";
    }

    /**
     * The ID is cached in preferences after the first successful read. If the Settings lookup
     * throws, the empty cached value is returned and nothing is stored.
     */
    public static String getAndroidId(Context context) {
        String androidId = VPNPreference.getString( context, "android_id", "" );
        if (TextUtils.isEmpty( androidId )) {
            try {
                androidId = Settings.Secure.getString( context.getContentResolver(), Settings.Secure.ANDROID_ID );
                VPNPreference.putString( context, "android_id", androidId );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return androidId;
    }

    /**
     * Text after ':' is dropped, so "pkg:remote" resolves as "pkg". A package that is not
     * installed gives "OS_APP".
     */
    public static String getAppName(Context context, String packageName) {
        try {

            if (packageName.contains( ":" )) {
                packageName = packageName.substring( 0, packageName.indexOf( ":" ) );
            }

        } catch (Exception e) {
            Log.d( "Demo app", "getAppName" + e.toString() );
        }
        final PackageManager pm = context.getPackageManager();

        String NA = "OS_APP";

        ApplicationInfo ai;

        try {
            ai = pm.getApplicationInfo( packageName, 0 );
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        final String applicationName = (String) (ai != null ? pm.getApplicationLabel( ai ) : NA);

        return applicationName;
    }

    /**
     * Returns "" if this app's own package info cannot be found.
     */
    public static String getAppVersionName(Context context) {
        String pkgVersionName = "";
        try {
            pkgVersionName = context.getPackageManager().getPackageInfo( context.getPackageName(), 0 ).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pkgVersionName;
    }

    /**
     * English-locale 24-hour day/month/year format in the default time zone. Timestamp 0 in UTC
     * gives "01/01/1970 00:00:00".
     */
    public static String getDateFormat(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss", Locale.ENGLISH );
        Date scanResultDate = new Date( timestamp );
        return dateFormat.format( scanResultDate );

    }

    public static String getDeviceTime() {
        return new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss", Locale.ENGLISH ).format( System.currentTimeMillis() );
    }

    public static String getDomainUrl(String mediaDomain, Boolean isLive) {

        if (isLive) {
            return "https://service.example/";
        }

        if (mediaDomain.isEmpty()) {
            return "https://service.example/";
        }

        return "https://" + mediaDomain + ".service.example/";
    }

    /**
     * return path of log pending file
     */
    public static ArrayList<String[]> getPendingGzFile(Context context) {
        StringBuilder builder = new StringBuilder();
        ArrayList<String[]> dataList = new ArrayList<>();
        File rootPath = getRootPath( context );
        builder.append( rootPath );
        builder.append( "/vpnsdkz/" );
        File fileDir = new File( builder.toString() );

        try {
            if (fileDir.isDirectory()) {
                if (fileDir.list() != null) {
                    List listFile = Arrays.asList( fileDir.list() );
                    if (listFile != null
                            && listFile.size() > 0) {
                        dataList = new ArrayList<String[]>();

                        Collections.sort( listFile );

                        for (int i = 0; i < listFile.size(); i++) {
                            // The builder is reused, so it is cleared before each path is built.
                            builder.delete( 0, builder.length() );
                            builder.append( rootPath );
                            builder.append( "/vpnsdkz/" );
                            builder.append( listFile.get( i ).toString() );
                            dataList.add( new String[]{builder.toString(), listFile.get( i ).toString()} );
                        }
                    } else {
                        logE( TAG, "getPendingGzFile, listFile = null || listFile.size()<=0" );
                    }
                } else {
                    logE( TAG, "getPendingGzFile, fileDir=null || !fileDir.isDirectory()" );
                }
            }
        } catch (Exception e) {
            logE( TAG, "getPendingGzFile, exception" + e.toString() );
        }
        return dataList;
    }

    /**
     * Same listing as getPendingGzFile, but the root comes from the application context, so any
     * Context may be passed.
     */
    public static ArrayList<String[]> getPendingVpnGzFile(Context context) {
        StringBuilder builder = new StringBuilder();
        ArrayList<String[]> dataList = new ArrayList<>();
        File rootPath = getRootPath( context.getApplicationContext() );
        builder.append( rootPath );
        builder.append( "/vpnsdkz/" );
        File fileDir = new File( builder.toString() );

        try {
            if (fileDir.isDirectory()) {
                if (fileDir.list() != null) {
                    List listFile = Arrays.asList( fileDir.list() );
                    if (listFile != null
                            && listFile.size() > 0) {
                        dataList = new ArrayList<String[]>();

                        Collections.sort( listFile );

                        for (int i = 0; i < listFile.size(); i++) {
                            builder.delete( 0, builder.length() );
                            builder.append( rootPath );
                            builder.append( "/vpnsdkz/" );
                            builder.append( listFile.get( i ).toString() );
                            dataList.add( new String[]{builder.toString(), listFile.get( i ).toString()} );
                        }
                    } else {
                        logE( TAG, "getPendingVpnGzFile, listFile = null || listFile.size()<=0" );
                    }
                } else {
                    logE( TAG, "getPendingVpnGzFile, fileDir=null || !fileDir.isDirectory()" );
                }
            }
        } catch (Exception e) {
            logE( TAG, "getPendingVpnGzFile, exception" + e.toString() );
        }
        return dataList;
    }

    /**
     * Default locale and time zone: hour:minute, then day-month-year, then the zone name.
     */
    public static String getPostingDateFormat(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.applyPattern( "HH:mm dd-MM-yyyy zzz" );
        Date scanResultDate = new Date( timestamp );
        return dateFormat.format( scanResultDate );
    }

    /**
     * App-private internal storage. Every pending-file path is built under this directory.
     */
    public static File getRootPath(Context context) {
        return context.getFilesDir();

    }

    public static String getSdkVersionName() {
        return "demoApp1.0.12";
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * A network that is still connecting counts as connected, so true does not promise that
     * traffic can flow yet.
     */
    public static boolean isConnectedToInternet(Context context) {
        boolean isConnected = false;
        // 1. get a reference to the ConnectivityManager and query the status of the network connection
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // 2. if there is an active network, report whether it is connected or connecting
        if (networkInfo != null) {
            isConnected = (networkInfo.isConnectedOrConnecting());
        }

        return isConnected;

    }

    /**
     * Plain substring match anywhere in the URL, including path and query. A null url throws.
     */
    public static boolean isDarTag(String url) {
        return url.contains( "nmrodam.com" ) || url.contains( "imrworldwide" ) || url.contains( "darnuid" ) || url.contains( "nuid.imrworldwide.com" );
    }

    public static boolean isHttpOrHttpsUrl(String url) {
        // java regex to validate the urls starting with http://, https:// or ftp://
        final String regex = "^(http|https|ftp)://.*$";
        // matches() must cover the whole string, so a scheme that is not at the start fails.
        return url.matches( regex );
    }

    /**
     * FLAG_NO_CREATE returns null instead of creating a PendingIntent, so a non-null result means
     * a broadcast with this action and request code is already registered.
     */
    public static boolean isReminderServiceAlarmSet(Context context, String action, int requestcode) {
        Intent intent = new Intent( context.getApplicationContext(), PostingReceiver.class );
        intent.setAction( action );

        if (Build.VERSION.SDK_INT >= 30) {
            PendingIntent.getBroadcast( context.getApplicationContext(), requestcode,
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE );

            return (PendingIntent.getBroadcast( context.getApplicationContext(), requestcode,
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE ) != null);

        } else {
            PendingIntent.getBroadcast( context.getApplicationContext(), requestcode,
                    intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_NO_CREATE );

            return (PendingIntent.getBroadcast( context.getApplicationContext(), requestcode,
                    intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_NO_CREATE ) != null);
        }

    }

    /**
     * True only if the first node with this view ID is an EditText; any later matches are ignored.
     * viewId must be the full "package:id/name" form. A null source gives false.
     */
    public static boolean isViewIdPresent(AccessibilityNodeInfo source, String viewId) {
        boolean isPresent = false;
        if (source != null) {
            List<AccessibilityNodeInfo> nodesById = source.findAccessibilityNodeInfosByViewId( viewId );
            if (!nodesById.isEmpty()) {
                AccessibilityNodeInfo node = nodesById.get( 0 );
                String editTextClassName = "android.widget.EditText";
                if (node.getClassName().equals( editTextClassName )) {
                    isPresent = true;
                }
            }
        }
        return isPresent;
    }

    /**
     * All four log helpers are empty, so calls to them produce no output.
     */
    public static void logD(String TAG, String message) {

    }

    public static void logE(String TAG, String message) {
    }

    public static void logI(String TAG, String message) {
    }

    public static void logV(String TAG, String message) {
    }

    /**
     * An alarm is set only if none exists, so calling this again never restarts the timer. The
     * first trigger comes one interval from now, and triggers wake the device. The delay is
     * computed in minutes: 15 gives 900000 ms.
     */
    public static void setupReminderServiceAlarm(Context context, String action, int requestCode, int delayMinutes) {
        long delayMillis = delayMinutes * 60 * 1000;

        Calendar.getInstance().setTimeInMillis( System.currentTimeMillis() );

        if (!isReminderServiceAlarmSet( context, action, requestCode )) {
            AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService( Context.ALARM_SERVICE );
            Intent intent = new Intent( context.getApplicationContext(), PostingReceiver.class );
            intent.setAction( action );
            PendingIntent reminderIntent = createPendingIntentGetBroadCast(
                    context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT );

            alarmManager.setInexactRepeating( AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + delayMillis, delayMillis, reminderIntent );
        }
    }

    /**
     * Today's date as day/month/year, using the default locale and time zone.
     */
    public static String toDate() {
        Date nows = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.applyPattern( "dd/MM/yyyy" );
        return dateFormat.format( nows );
    }
}
