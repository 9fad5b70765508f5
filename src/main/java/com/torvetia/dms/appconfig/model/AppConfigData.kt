package com.torvetia.dms.appconfig.model

import com.ralrizo.connection.platforms.domain.model.PlatformResponse
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Main app configuration data from API response.
 */
data class AppConfigData(
    @SerializedName("platforms")
    val platforms: List<PlatformResponse>,
    @SerializedName("reward_points")
    val rewardPoints: RewardPointsConfig,
    @SerializedName("support_config")
    val supportConfig: SupportConfigData,
    @SerializedName("android_config")
    val androidConfig: AndroidConfig,
    @SerializedName("accessibilityFilter")
    val accessibilityFilter: JsonObject? = null
)
