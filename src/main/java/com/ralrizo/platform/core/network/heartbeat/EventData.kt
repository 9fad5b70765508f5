package com.ralrizo.platform.core.network.heartbeat

import com.google.gson.annotations.SerializedName

/**
 * Event data containing permission status and platform linking status
 */
data class EventData(
    @SerializedName("PLATFORM_LINKING_STATUS")
    val platformLinkingStatus: PlatformLinkingStatus? = null,
    @SerializedName("PERMISSION_STATUS")
    val permissionStatus: PermissionStatus? = null
)
