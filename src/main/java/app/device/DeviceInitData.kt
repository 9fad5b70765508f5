/*
 * Wraps DeviceInfo2 so its JSON sits under "deviceInfo".
 */
package app.device

import com.google.gson.annotations.SerializedName

data class DeviceInitData(
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo2
)
