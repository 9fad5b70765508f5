/*
 * Holds a platform-linking summary that Gson fills from snake_case JSON keys, except isComplete,
 * which is read under its camelCase name.
 */
package com.ralrizo.platform.core.network.heartbeat

import com.google.gson.annotations.SerializedName

/**
 * The counts are separate fields, and nothing here checks them against the sizes of the platform
 * lists.
 */
data class PlatformLinkingStatus(
    @SerializedName("connected_count")
    val connectedCount: Int,

    @SerializedName("disconnected_count")
    val disconnectedCount: Int,

    @SerializedName("disconnected_platforms")
    val disconnectedPlatforms: List<Any>,

    @SerializedName("pending_platforms")
    val pendingPlatforms: List<PendingPlatform>,

    @SerializedName("isComplete")
    val isComplete: Boolean,

    @SerializedName("total_platforms")
    val totalPlatforms: Int,

    @SerializedName("pending_platform_count")
    val pendingPlatformCount: Int
)
