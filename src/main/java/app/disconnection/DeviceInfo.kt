package app.disconnection

import com.google.gson.annotations.SerializedName

/**
 * Device information for disconnection tracking
 */
data class DeviceInfo(
    @SerializedName("platform")
    val platform: String = "android",
    
    @SerializedName("version")
    val version: String = "1.0",
    
    @SerializedName("model")
    val model: String
)
