package app.disconnection

import com.google.gson.annotations.SerializedName

/**
 * Request model for recording disconnection
 */
data class DisconnectionRecordRequest(
    @SerializedName("reasonCode")
    val reasonCode: String,
    
    @SerializedName("customReason")
    val customReason: String,
    
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo,
    
    @SerializedName("platformId")
    val platformId: Int
)
