/*
 * Describes the device and app as a JSON payload written by Gson, with each SerializedName giving
 * the key on the wire. Brand, model, OS version, manufacturer and device name default to the
 * android.os.Build values of the running device. The accessibility permission defaults to
 * "Disabled" and the ABI list defaults to empty. Gson reads fields by reflection, so private
 * properties are still serialized, but other Kotlin code cannot read them.
 */
package app.device

import android.os.Build
import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("api_level") private val apiLevel: String,
    @SerializedName("os") private val os: String,
    @SerializedName("brand") val brand: String = Build.BRAND,
    @SerializedName("model") val model: String = Build.MODEL,
    @SerializedName("os_version") val osVersion: String = Build.VERSION.RELEASE,
    @SerializedName("manufacturer") val manufacturer: String = Build.MANUFACTURER,
    @SerializedName("device_name") private val device: String = Build.DEVICE,
    @SerializedName("timezone") private val timezone: String,
    @SerializedName("country")  private val country: String,
    @SerializedName("android_id") val androidId: String,
    @SerializedName("sdk_version")  private val sdkVersion: Int,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("package_name") val packageName: String,
    @SerializedName("app_name") val appName: String,
    @SerializedName("screen_size") private val screenSize: String,
    @SerializedName("registration_id") private val registrationId: String,
    @SerializedName("device_reg_id") private val deviceRegId: String,
   @SerializedName("acs_permission") private val acsPermission: String = "Disabled",
    @SerializedName("vpn_permission") private val vpnPermission: String,
    @SerializedName("supportedAbis") private val supportedAbis: List<String> = emptyList(),
)
