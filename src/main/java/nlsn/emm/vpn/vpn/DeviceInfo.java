package nlsn.emm.vpn.vpn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Snapshot of device and app attributes, flattened into JSON by toJson.
 */
public class DeviceInfo {
    private String brand;
    private String deviceName;
    private String model;
    private String manufacturer;
    private String os;
    private String apiLevel;
    private String osVersion;
    private String androidId;
    private String googleAdId;
    private String notificationId;
    private String appName;
    private String appVersion;
    private String country;
    private String screenResolutions;
    private String sdkVersion;
    private String timezone;
    private boolean vpnPermissionStatus;
    private boolean acsPermissionStatus;
    private String registrationId;
    private String deviceRegId;
    private String deviceregistrationId;

    private String[] supportedAbis;

    /**
     * Returns the same field as isVpnPermissionStatus.
     */
    public boolean VpnPermissionStatus() {
        return vpnPermissionStatus;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getApiLevel() {
        return apiLevel;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceRegId() {
        return deviceRegId;
    }

    public String getDeviceregistrationId() {
        return deviceregistrationId;
    }

    public String getGoogleAdId() {
        return googleAdId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getScreenResolutions() {
        return screenResolutions;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String[] getSupportedAbis() {
        return supportedAbis;
    }

    public String getTimezone() {
        return timezone;
    }

    public boolean isAcsPermissionStatus() {
        return acsPermissionStatus;
    }

    public boolean isVpnPermissionStatus() {
        return vpnPermissionStatus;
    }

    public void setAcsPermissionStatus(boolean acsPermissionStatus) {
        this.acsPermissionStatus = acsPermissionStatus;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceRegId(String deviceRegId) {
        this.deviceRegId = deviceRegId;
    }

    public void setDeviceregistrationId(String deviceregistrationId) {
        this.deviceregistrationId = deviceregistrationId;
    }

    public void setGoogleAdId(String googleAdId) {
        this.googleAdId = googleAdId;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setScreenResolutions(String screenResolutions) {
        this.screenResolutions = screenResolutions;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSupportedAbis(String[] supportedAbis) {
        this.supportedAbis = supportedAbis;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setVpnPermissionStatus(boolean vpnPermissionStatus) {
        this.vpnPermissionStatus = vpnPermissionStatus;
    }

    /**
     * The keys form the JSON contract. org.json removes a key when it is given a null value, so
     * unset string fields are left out rather than sent as null.
     */
    public JSONObject toJson() {
        JSONObject deviceInfoJson = new JSONObject();

        try {
            deviceInfoJson.put( "api_level", apiLevel );
            deviceInfoJson.put( "os", os );
            deviceInfoJson.put( "brand", brand );
            deviceInfoJson.put( "model", model );
            deviceInfoJson.put( "os_version", osVersion );
            deviceInfoJson.put( "manufacturer", manufacturer );
            deviceInfoJson.put( "device_name", deviceName );
            deviceInfoJson.put( "timezone", timezone );
            deviceInfoJson.put( "country", country );
            deviceInfoJson.put( "google_ad_id", googleAdId );
            deviceInfoJson.put( "android_id", androidId );
            deviceInfoJson.put( "sdk_version", sdkVersion );
            deviceInfoJson.put( "app_name", appName );
            deviceInfoJson.put( "app_version", appVersion );
            deviceInfoJson.put( "notification_id", notificationId );
            deviceInfoJson.put( "screen_size", screenResolutions );
            deviceInfoJson.put( "registration_id", registrationId );
            // The device_reg_id key takes its value from deviceregistrationId.
            deviceInfoJson.put( "device_reg_id", deviceregistrationId );
            // Both permission flags are sent as the strings "Enabled" or "Disabled", never as JSON
            // booleans.
            if (isAcsPermissionStatus()) {
                deviceInfoJson.put( "acs_permission", "Enabled" );
            } else {
                deviceInfoJson.put( "acs_permission", "Disabled" );
            }
            if (isVpnPermissionStatus()) {
                deviceInfoJson.put( "vpn_permission", "Enabled" );
            } else {
                deviceInfoJson.put( "vpn_permission", "Disabled" );
            }
            // supportedAbis is sent as a string containing a JSON array, for example
            // "[\"arm64-v8a\"]", not as a nested array. A null or empty array gives "[]".
            JSONArray jsonArray = new JSONArray();
            if (supportedAbis != null && supportedAbis.length > 0) {
                for (int i = 0; i < supportedAbis.length; i++) {
                    jsonArray.put( supportedAbis[i] );
                }
            }

            deviceInfoJson.put( "supportedAbis", jsonArray.toString() );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deviceInfoJson;
    }
}
