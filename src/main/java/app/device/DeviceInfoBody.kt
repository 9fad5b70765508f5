/*
 * Holds a request body that Gson writes as JSON, with each SerializedName setting its key and the
 * LocationData value nested under "location". No property has a default, so the caller must supply
 * every value, and only four of them can be read from outside.
 */
package app.device

import com.google.gson.annotations.SerializedName

 data class DeviceInfoBody(
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("app_version_code") private val appVersionCode: String,
    @SerializedName("app_version") private val appVersion: String,
    @SerializedName("model") val model: String,
    @SerializedName("app_name") private val appName: String,
    @SerializedName("manufacturer") private val manufacturer: String,
    @SerializedName("unique_device_id") private val uniqueDeviceId: String,
    @SerializedName("brand_name") private val brandName: String,
    @SerializedName("country") private val country: String,
    @SerializedName("registration_id") private val registrationId: String,
    @SerializedName("os_name") val osName: String,
    @SerializedName("device_reg_id") private val deviceRegId: String,
    @SerializedName("api_level") private val apiLevel: String,
    @SerializedName("location") private val location: LocationData,
)
