/*
 * Stores the meter's settings and cached lists as entries in one private SharedPreferences file
 * named "Cat". Each named getter or setter maps a fixed key constant onto getStringPrefrence or
 * setStringPrefrence. Those build the stored key with BuilderFieldAppender.concat from
 * KEY_METER_VALUE and the given key, then call the private getString and putString helpers.
 * Boolean and int entries add the same prefix with plain string concatenation, while long entries
 * use the key exactly as given. Every write is committed synchronously, and clear empties the
 * whole file.
 */
package nielsen.imi.odm.managers.appusage;

import Q.BuilderFieldAppender;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class AppInstallMeterPreferences {

    /**
     * Passed with each string key to BuilderFieldAppender.concat and prepended with + to boolean
     * and int keys. The long accessors do not use it.
     */
    public static final String KEY_METER_VALUE = "OdmAppPreferences";

    private static final String KEY_PREF_TOKEN = "token.key";
    private static final String KEY_PREF_LOGGEDIN = "applogin";
    /**
     * Read by getAllCallsList and written by setCallHistoryList, so both must keep using this same
     * constant.
     */
    private static final String KEY_PREF_STATE_LIST = "StateList";
    private static final String KEY_PREF_PENDING_REPORTS = "pendingreports";
    private static final String KEY_PREF_LOCATION_INFO = "locationinfos";
    private static final String KEY_PREF_INSTALLED_APP = "insalledApp";
    private static final String KEY_PREF_CITY_LIST = "CityList";
    private static final String KEY_PREF_LATITUDE = "latitudes";
    private static final String KEY_PREF_LONGITUDE = "longitudes";
    private static final String KEY_PREF_MOVIES_LIST = "movieslist";
    private static final String KEY_PREF_SCREENS_LIST = "screensList";
    private static final String KEY_PREF_THEATER_LIST = "theaterList";
    private static final String KEY_PREF_SURVEY_ID = "survey_id";
    private static final String KEY_PREF_SETUP_ID = "setup_id";
    private static final String KEY_PREF_THEME_COLOR = "themecolor";
    private static final String KEY_PREF_SURVEY_IDx = "survey_ids";
    private static final String KEY_PREF_USERID = "userid";


    /**
     * Removes every entry in the "Cat" file, including entries stored through putLong or through
     * setCatPreferences with arbitrary keys, not only the keys listed in this class.
     */
    public static void clear(Context context) {
        getPreferences(context).edit().clear().commit();
    }

    public static String getAllCallsList(Context context) {
        return getStringPrefrence(context, KEY_PREF_STATE_LIST);
    }

    public static String getAllCityList(Context context) {
        return getStringPrefrence(context, KEY_PREF_CITY_LIST);
    }

    /**
     * Looks up KEY_METER_VALUE + key, so it finds values written by putBoolean and setLoginPref
     * but not values stored under the bare key.
     */
    public static boolean getBoolean(Context c, String key, boolean def) {
        return getPreferences(c).getBoolean(KEY_METER_VALUE + key, def);
    }

    public static String getCatPreferences(Context c, String key) {
        return getStringPrefrence(c, key);
    }

    public static String getInstalledAppList(Context context) {
        return getStringPrefrence(context, KEY_PREF_INSTALLED_APP);
    }

    /**
     * Returns 0 when the prefixed key is absent, so a stored 0 and a missing entry cannot be told
     * apart.
     */
    public static int getInt(Context c, String key) {
        return getPreferences(c).getInt(KEY_METER_VALUE + key, 0);
    }

    public static double getLatitudes(Context context) {
        String lat = getStringPrefrence(context, KEY_PREF_LATITUDE);
        // A missing or empty value reads as 0.0. A stored string that is not numeric would make
        // parseDouble throw NumberFormatException.
        return Double.parseDouble(TextUtils.isEmpty(lat) ? "0" : lat);
    }

    public static String getLocationPropertyInfo(Context context) {
        return getStringPrefrence(context, KEY_PREF_LOCATION_INFO);
    }

    /**
     * Unlike the other typed getters, this looks up the key without the KEY_METER_VALUE prefix,
     * matching putLong. A missing key reads as 0.
     */
    public static long getLong(Context c, String key) {
        return getPreferences(c).getLong(key, 0);
    }

    public static double getLongitude(Context context) {
        String lon = getStringPrefrence(context, KEY_PREF_LONGITUDE);
        return Double.parseDouble(TextUtils.isEmpty(lon) ? "0" : lon);
    }

    public static String getMoviesList(Context context) {
        return getStringPrefrence(context, KEY_PREF_MOVIES_LIST);
    }

    public static String getPendingReports(Context context) {
        return getStringPrefrence(context, KEY_PREF_PENDING_REPORTS);
    }

    /**
     * Every accessor opens this same file in MODE_PRIVATE, so all callers of the class read and
     * write one shared set of entries that only this app can see.
     */
    private static SharedPreferences getPreferences(Context c) {
        return c.getSharedPreferences("Cat", Context.MODE_PRIVATE);
    }

    public static String getScreensList(Context context) {
        return getStringPrefrence(context, KEY_PREF_SCREENS_LIST);
    }

    public static String getSetupId(Context context) {
        return getStringPrefrence(context, KEY_PREF_SETUP_ID);
    }

    /**
     * Uses the key exactly as given. Callers outside this class go through getStringPrefrence,
     * which adds the prefix first.
     */
    private static String getString(Context c, String key, String def) {
        return getPreferences(c).getString(key, def);
    }

    /**
     * A missing entry comes back as the empty string. That is why getLatitudes and getLongitude
     * test with isEmpty.
     */
    public static String getStringPrefrence(Context context, String key) {
        return getString(context, BuilderFieldAppender.concat(KEY_METER_VALUE, key), "");
    }

    public static String getSurveyId(Context context) {
        return getStringPrefrence(context, KEY_PREF_SURVEY_ID);
    }

    public static String getTheatersList(Context context) {
        return getStringPrefrence(context, KEY_PREF_THEATER_LIST);
    }

    public static String getUserID(Context context) {
        return getStringPrefrence(context, KEY_PREF_USERID);
    }

    /**
     * commit writes the change before returning, and the success flag it returns is ignored here
     * and in the other put methods.
     */
    public static void putBoolean(Context c, String key, boolean val) {
        getPreferences(c).edit().putBoolean(KEY_METER_VALUE + key, val)
                .commit();
    }

    public static void putInt(Context c, String key, int value) {
        getPreferences(c).edit().putInt(KEY_METER_VALUE + key, value).commit();
    }

    public static void putLong(Context c, String key, long value) {
        getPreferences(c).edit().putLong(key, value).commit();
    }

    private static void putString(Context c, String key, String val) {
        getPreferences(c).edit().putString(key, val).commit();
    }

    public static void setCallHistoryList(Context context,
                                          String allCallHistoryList) {
        setStringPrefrence(context, KEY_PREF_STATE_LIST, allCallHistoryList);
    }

    /**
     * Stores a caller-chosen key under the same prefix scheme as the named setters. A key equal to
     * one of the constants above therefore overwrites that entry, and getCatPreferences reads it
     * back.
     */
    public static void setCatPreferences(Context context, String key, String value) {
        setStringPrefrence(context, key, value);
    }

    public static void setCityList(Context context, String value) {
        setStringPrefrence(context, KEY_PREF_CITY_LIST, value);
    }

    public static void setInstalledAppList(Context context, String value) {
        setStringPrefrence(context, KEY_PREF_INSTALLED_APP, value);
    }

    public static void setLatitiude(Context context, double latitude,
                                    double longitude) {
        // Both coordinates are saved only when neither is exactly 0. For example, (12.97, 0.0)
        // writes nothing and leaves any earlier pair in place, so getLatitudes keeps returning the
        // old value.
        if (latitude != 0 && longitude != 0) {
            // Coordinates are stored as text with String.valueOf and parsed back with
            // Double.parseDouble by getLatitudes and getLongitude.
            setStringPrefrence(context, KEY_PREF_LATITUDE,
                    String.valueOf(latitude));
            setStringPrefrence(context, KEY_PREF_LONGITUDE,
                    String.valueOf(longitude));
        }
    }

    public static void setLocationPropertyInfo(Context context,
                                               String userProfileInfo) {
        setStringPrefrence(context, KEY_PREF_LOCATION_INFO, userProfileInfo);
    }

    /**
     * Goes through putBoolean, so the entry is stored under KEY_METER_VALUE + "applogin" and is
     * read back with getBoolean(context, "applogin", default).
     */
    public static void setLoginPref(Context context, boolean value) {
        putBoolean(context, KEY_PREF_LOGGEDIN, value);
    }

    public static void setMoviesList(Context context, String value) {
        setStringPrefrence(context, KEY_PREF_MOVIES_LIST, value);
    }

    public static void setPendingReports(Context context, String value) {
        setStringPrefrence(context, KEY_PREF_PENDING_REPORTS, value);
    }

    public static void setScreensList(Context context, String value) {
        setStringPrefrence(context, KEY_PREF_SCREENS_LIST, value);
    }

    public static void setSetupId(Context context, String value) {
        setStringPrefrence(context, KEY_PREF_SETUP_ID, value);
    }

    /**
     * Single write path for every string setter. The stored key must match the one
     * getStringPrefrence builds from the same arguments, so both must keep using the same concat
     * call.
     */
    public static void setStringPrefrence(Context context, String key,
                                          String value) {
        putString(context, BuilderFieldAppender.concat(KEY_METER_VALUE, key), value);
    }

    public static void setSurveyId(Context context, String value) {
        setStringPrefrence(context, KEY_PREF_SURVEY_ID, value);
    }

    public static void setTheatersList(Context context, String value) {
        setStringPrefrence(context, KEY_PREF_THEATER_LIST, value);
    }

    public static void setUserID(Context context, String value) {
        setStringPrefrence(context, KEY_PREF_USERID, value);
    }

}
