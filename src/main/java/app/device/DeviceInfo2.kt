/*
 * Defines the device and location record that DeviceInfoCollector.buildInitData fills and
 * DeviceInitData wraps for JSON. Every property is a private constructor val whose SerializedName
 * key equals its own name, so Gson writes each one through reflection. Kotlin callers can read
 * only deviceUniqueId, through its getter. Several fields default to android.os.Build values or
 * fixed strings.
 */
package app.device

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Default arguments are evaluated each time an instance is made, so Build.MODEL, Build.BRAND,
 * Build.VERSION.RELEASE and Build.MANUFACTURER are read at construction. buildInitData passes
 * those four explicitly with the same values. It leaves environment "release", deviceType
 * "mobile", platform "android", isDualApp false and ipAddress "" at their defaults. As a data
 * class, its generated equals, hashCode and copy cover every constructor property.
 */
data class DeviceInfo2(
    @SerializedName("timezone") private val timezone: String,
    @SerializedName("langCode") private val langCode: String,
    @SerializedName("appName") private val appName: String,
    @SerializedName("deviceUniqueId") private val deviceUniqueId: String,
    @SerializedName("deviceModelName") private val deviceModelName: String = Build.MODEL,
    @SerializedName("isEmulator") private val isEmulator: Boolean,
    @SerializedName("environment") private val environment: String = "release",
    @SerializedName("deviceType") private val deviceType: String = "mobile",
    @SerializedName("packageName") private val packageName: String,
    @SerializedName("userAgent") private val userAgent: String,
    @SerializedName("deviceBrand") private val deviceBrand: String = Build.BRAND,
    @SerializedName("latitude") private val latitude: String,
    @SerializedName("versionCode") private val versionCode: String,
    @SerializedName("longitude") private val longitude: String,
    @SerializedName("osVersion") private val osVersion: String = Build.VERSION.RELEASE,
    @SerializedName("platform") private val platform: String = "android",
    @SerializedName("manufacturer") private val manufacturer: String = Build.MANUFACTURER,
    @SerializedName("apiLevel") private val apiLevel: String,
    @SerializedName("notificationId") private val notificationId: String,
    @SerializedName("landingPage") private val landingPage: String,
    @SerializedName("isDualSim") private val isDualSim: Boolean,
    @SerializedName("isDualApp") private val isDualApp: Boolean = false,
    @SerializedName("adId") private val adId: String,
    @SerializedName("city") private val city: String,
    @SerializedName("state") private val state: String,
    @SerializedName("locality") private val locality: String,
    @SerializedName("subLocality") private val subLocality: String,
    @SerializedName("ipAddress") private val ipAddress: String = "",
    @SerializedName("postalCode") private val postalCode: String,
    @SerializedName("countryCode") private val countryCode: String,
    @SerializedName("countryName") private val countryName: String
) {
    // The only public accessor. Every other property reaches outside code only through JSON
    // serialization or toString.
    fun getDeviceUniqueId(): String = deviceUniqueId

    // Replaces the generated data-class text. It labels the output DeviceInfo rather than
    // DeviceInfo2 and prints every field in constructor order, including the location, advertising
    // ID and device ID values.
    override fun toString(): String =
        "DeviceInfo(timezone=$timezone, langCode=$langCode, appName=$appName, deviceUniqueId=$deviceUniqueId" +
            ", deviceModelName=$deviceModelName, isEmulator=$isEmulator, environment=$environment" +
            ", deviceType=$deviceType, packageName=$packageName, userAgent=$userAgent, deviceBrand=$deviceBrand" +
            ", latitude=$latitude, versionCode=$versionCode, longitude=$longitude, osVersion=$osVersion" +
            ", platform=$platform, manufacturer=$manufacturer, apiLevel=$apiLevel, notificationId=$notificationId" +
            ", landingPage=$landingPage, isDualSim=$isDualSim, isDualApp=$isDualApp, adId=$adId, city=$city" +
            ", state=$state, locality=$locality, subLocality=$subLocality, ipAddress=$ipAddress" +
            ", postalCode=$postalCode, countryCode=$countryCode, countryName=$countryName)"
}
