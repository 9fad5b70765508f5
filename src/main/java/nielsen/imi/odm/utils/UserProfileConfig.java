/*
 * Reads and writes user profile values through MeterPreferences under fixed keys. The constructor
 * records the posting URL, device id and registration id both in fields and in preferences. Most
 * getters read preferences on each call, but getPostingUrl prefers the in-memory value and
 * isRegistration reads only its field. The city, country and notification setters skip empty
 * input, while the other setters store whatever they are given.
 */
package nielsen.imi.odm.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

public class UserProfileConfig implements Serializable {
    private static final long serialVersionUID = -4320471919607284656L;

    Context mContext;
    public static final String KEY_REGISTRATION_ID = "odmRegId";
    public static final String KEY_LAST_APP_USAGE_TIME = "app_usage_time";
    public static final String KEY_POSTINGURL = "posting_url";
    public static final String KEY_DEVICEID = "userid";
    public static final String KEY_NOTIFICATION_ID = "notificationid";
    public static final String KEY_GOOGLE_ADID = "google_add_id";
    public static final String MRKT = "mrkt";
    public static final String LANGUAGE = "language";
    boolean isRegistration;
    String dataDiaryId, userid;
    /**
     * Holds the preference key "city", not a city name; getCity and setCity use it as the key, and
     * setCity's parameter shadows it, so there it is read as this.city.
     */
    String city = "city";
    public static final String KEY_COUNTRY = "country";

    public static String KEY_ISUPDATEAPP = "updateversion";
    public static String KEY_ISSMARTMEASURE = "smartmeasure_app";
    String postingUrl;


    public UserProfileConfig(Context mContext, String postingUrl, String deviceid, String regid) {
        this.mContext = mContext;
        // Every instance starts as a registration, whatever the stored "ISREGISTER" value is.
        isRegistration = true;
        this.postingUrl = postingUrl;
        this.userid = deviceid;
        dataDiaryId = regid;

        // Unlike setCity, these writes are not guarded, so a null or empty argument is still
        // passed to MeterPreferences.
        setPostingUrl(postingUrl);
        setDeviceId(userid);
        setRegistrationId(dataDiaryId);
    }


    public static boolean isSmartMeasure(Context mContext) {
        return MeterPreferences
                .getBoolean(mContext, KEY_ISSMARTMEASURE, false);
    }


    public String getCity() {
        return MeterPreferences.getStringPrefrence(mContext, city);
    }


    public String getCountry() {
        return MeterPreferences.getStringPrefrence(mContext, KEY_COUNTRY);
    }

    public void setCity(String city) {
        if (!TextUtils.isEmpty(city))
            MeterPreferences.setStringPrefrence(mContext, this.city, city);
    }

    public void setCountry(String country) {
        if (!TextUtils.isEmpty(country))
            MeterPreferences.setStringPrefrence(mContext, KEY_COUNTRY, country);
    }

    public void setDeviceId(String deviceId) {
        MeterPreferences.setOdmDeviceRegId(mContext, deviceId);

    }


    public void setNotificationId(String notificationId) {
        if (!TextUtils.isEmpty(notificationId))
            MeterPreferences.setStringPrefrence(mContext, KEY_NOTIFICATION_ID, notificationId);
    }


    public String getNotificationId() {
        return MeterPreferences.getStringPrefrence(mContext, KEY_NOTIFICATION_ID);
    }


    public String getDeviceId() {
        return MeterPreferences.getDeviceRegId(mContext);
    }


    /**
     * The constructor value wins: with postingUrl "" or null the stored preference is returned
     * instead, otherwise the field is returned even if preferences changed later.
     */
    public String getPostingUrl() {
        if (!TextUtils.isEmpty(postingUrl))
            return postingUrl;
        else
            return MeterPreferences.getStringPrefrence(mContext, KEY_POSTINGURL);
    }

    public void setPostingUrl(String postingUrl) {
        MeterPreferences.setStringPrefrence(mContext, KEY_POSTINGURL, postingUrl);

    }


    /**
     * Reflects only this object's field; the "ISREGISTER" value written by setRegistration is
     * never read back here.
     */
    public boolean isRegistration() {

        return isRegistration;
    }


    public boolean isUpdate() {
        return MeterPreferences
                .getBoolean(mContext, KEY_ISUPDATEAPP, false);
    }


    public void setRegistration(boolean value) {
        this.isRegistration = value;
        MeterPreferences.putBoolean(mContext, "ISREGISTER", value);
    }

    public void setUpdate(boolean value) {
        MeterPreferences.putBoolean(mContext, KEY_ISUPDATEAPP, value);
    }


    public void setRegistrationId(String odmRegId) {
        MeterPreferences.setOdmRegId(mContext, odmRegId);
    }


}
