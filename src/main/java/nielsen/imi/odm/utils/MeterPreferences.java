package nielsen.imi.odm.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import nielsen.imi.odm.models.LatLng;

/**
 * Static helpers over the private "meter" preferences file. Most accessors prefix the key with
 * KEY_METER_VALUE, but putLong/getLong do not, so each key must be read with its matching put/get
 * pair.
 */
public class MeterPreferences {

    private static final String TAG = "meterpref";
    public static final String KEY_METER_VALUE = "MeterPreferences";
    public static final String KEY_METER_COLECTION_STATUS = "collec_status";
    public static final String KEY_METER_SMS_COLL = "last_sms_cap";

    private static SharedPreferences getPreferences(Context mContext) {
        return mContext.getSharedPreferences("meter", Context.MODE_PRIVATE);
    }

    public static int getSyncCount(Context context) {
        return getInt(context, "syncTime");
    }

    public static void setSyncCount(Context context, int syncCount) {
        putInt(context, "syncTime", syncCount);
    }

    public static void clear(Context context) {
        // Removes every key in the file, including registration ids, location and collection
        // flags.
        getPreferences(context).edit().clear().apply();
    }

    public static void setStringPrefrence(Context context, String key,
                                          String value) {
        // The stored key is the prefix plus the name, e.g. "Latitude" is stored as
        // "MeterPreferencesLatitude".
        putString(context, KEY_METER_VALUE + key, value);
    }

    public static String getStringPrefrence(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return getString(context, KEY_METER_VALUE + key, "");
    }

    private static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    private static String getString(Context context, String key,
                                    String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(KEY_METER_VALUE + key, value)
                .apply();
    }

    public static boolean getBoolean(Context context, String key,
                                     boolean defaultValue) {
        return getPreferences(context).getBoolean(KEY_METER_VALUE + key,
                defaultValue);
    }

    public static void setLatLong(Context context, double latitude,
                                  double longitude) {
        // A coordinate of exactly zero on either axis counts as no fix, and the previously stored
        // location is kept.
        if (latitude == 0 || longitude == 0) {
            ODMUtils.logD(TAG, "Location not found ");

        } else {
            setStringPrefrence(context, "Latitude", String.valueOf(latitude));
            setStringPrefrence(context, "Longitude", String.valueOf(longitude));

            ODMUtils.logD(TAG, "Location updated " + latitude + ","
                    + longitude);
        }

    }

    public static LatLng getLocation(Context context) {
        LatLng location = null;
        try {
            // Before any location is saved, both strings are empty and parsing throws, so this
            // returns (0, 0) and never null.
            location = new LatLng(
                    Double.parseDouble(MeterPreferences.getStringPrefrence(
                            context, "Latitude")),
                    Double.parseDouble(MeterPreferences.getStringPrefrence(
                            context, "Longitude")));
        } catch (Exception e) {
            location = new LatLng(0, 0);
            ODMUtils.logD(TAG, "getLocation: location not found");
        }


        return location;
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(KEY_METER_VALUE + key, value)
                .apply();
    }

    public static int getInt(Context context, String key) {
        return getPreferences(context).getInt(KEY_METER_VALUE + key, 0);
    }

    /**
     * The key is used without the KEY_METER_VALUE prefix here, unlike putInt and putBoolean.
     */
    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value)
                .apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    /**
     * A null or empty id is ignored, so a stored id is never replaced with a blank one.
     */
    public static void setOdmDeviceRegId(Context context, String regid) {
        if (!TextUtils.isEmpty(regid)) {
            MeterPreferences.setStringPrefrence(context,
                    "device_reg_id", regid);
        }
    }

    public static void setOdmRegId(Context context, String regid) {
        if (!TextUtils.isEmpty(regid)) {
            MeterPreferences.setStringPrefrence(context,
                    "odmRegId", regid);
        }
    }

    public static String getDeviceRegId(Context context) {
        String deviceRegId = MeterPreferences.getStringPrefrence(context,
                "device_reg_id");
        ODMUtils.logD(TAG, "deviceregId: " + deviceRegId);
        return deviceRegId;
    }

    public static String getRegId(Context context) {
        String regId = MeterPreferences.getStringPrefrence(context,
                "odmRegId");
        ODMUtils.logD(TAG, "regId: " + regId);
        return regId;
    }

    public static void setAndroidID(Context context, String androidId) {
        if (!TextUtils.isEmpty(androidId)) {
            MeterPreferences.setStringPrefrence(context,
                    "userid", androidId);
        }
    }

    public static String getAndroidId(Context context) {
        return MeterPreferences.getStringPrefrence(context,
                "userid");
    }

    public static void setGoogleAdID(Context context, String googleAdID) {

        // Stored trimmed, and a whitespace-only id is ignored.
        if (googleAdID != null && !TextUtils.isEmpty(googleAdID.trim())) {
            MeterPreferences.setStringPrefrence(context,
                    "google_add_id", googleAdID.trim());
        }
    }


    public static String getGoogleAdID(Context context) {
        String adID = MeterPreferences.getStringPrefrence(context,
                "google_add_id");
        ODMUtils.logD(TAG, "GoogleAdId: " + adID);
        return adID;
    }

    public static void setLastPostingInterval(Context context,
                                              String lastPostingInterval) {
        MeterPreferences.setStringPrefrence(context,
                "last_posting_time", lastPostingInterval);
    }

    public static void setCollectStarted(Context context, boolean started) {
        putBoolean(context, KEY_METER_COLECTION_STATUS, started);
    }

    public static boolean isCollectionStarted(Context context) {
        return getBoolean(context, KEY_METER_COLECTION_STATUS, false);
    }

    /**
     * Writes the same flag that isCollectSMS reads.
     */
    public static void isCollectLastTwoMonthSMs(Context context, boolean isSave) {
        putBoolean(context, KEY_METER_SMS_COLL, isSave);
    }


    public static boolean isCollectSMS(Context context) {
        return getBoolean(context, KEY_METER_SMS_COLL, false);
    }


    public static void setLastAppUsageTime(Context context, long lastTime) {
        // A time of zero or less is ignored and leaves the stored value unchanged.
        if (lastTime > 0) {
            ODMUtils.logD("appUsageHistory","last app usage time "+ODMUtils.getFormat(lastTime));
            putLong(context, "app_usage_time", lastTime);
        }
    }

    public static long getLastAppUsageTime(Context context){
        // Returns 0 until a positive time has been saved.
        return getLong(context, "app_usage_time", 0);

    }
}
