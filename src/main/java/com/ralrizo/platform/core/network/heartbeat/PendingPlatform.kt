package com.ralrizo.platform.core.network.heartbeat

import com.google.gson.annotations.SerializedName

/**
 * An enabled platform that is not linked yet ("none") or was unlinked, as the heartbeat reports it.
 */
data class PendingPlatform(
    @SerializedName("pending_reason")
    val pendingReason: String,
    @SerializedName("platform_id")
    val platformId: Int,
    @SerializedName("platform_type")
    val platformType: String,
    @SerializedName("last_sync_timestamp")
    val lastSyncTimestamp: String,
    @SerializedName("account_name")
    val accountName: String
)
