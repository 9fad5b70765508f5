package nielsen.confluence.nlsdk.utility;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.io.File;

import nielsen.confluence.nlsdk.BuildConfig;

/**
 * Helpers of the uploader: logging, the files folder, ids and versions.
 */
public class NlsUtil {

    public static void logD(String tag, String message) {
        if (BuildConfig.CLOG) {
            Log.d(tag, message);
        }
    }

    public static void logE(String tag, String message) {
        if (BuildConfig.CLOG) {
            Log.e(tag, message);
        }
    }

    /** The folder that holds the upload folders such as lsdkz. */
    public static File getRootPath(Context context) {
        return context.getFilesDir();
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getLsdkVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
