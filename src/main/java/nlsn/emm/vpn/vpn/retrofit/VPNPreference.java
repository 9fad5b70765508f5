package nlsn.emm.vpn.vpn.retrofit;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The VPN SDK's own key-value store: one private preferences file for every value the SDK and
 * the app put in it.
 */
public class VPNPreference {

    private static final String PREF_NAME = "vpn_sdk_preference";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences( PREF_NAME, Context.MODE_PRIVATE );
    }

    public static void putString(Context context, String key, String value) {
        prefs( context ).edit().putString( key, value ).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs( context ).getString( key, defaultValue );
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs( context ).edit().putBoolean( key, value ).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs( context ).getBoolean( key, defaultValue );
    }

    /**
     * The user registration id, stored under "reg_id" by the app's SDK set-up.
     */
    public static String getRegId(Context context) {
        return getString( context, "reg_id", "" );
    }

    /**
     * The device registration id, stored under "device_reg_id" by the app's SDK set-up.
     */
    public static String getDeviceRegId(Context context) {
        return getString( context, "device_reg_id", "" );
    }
}
