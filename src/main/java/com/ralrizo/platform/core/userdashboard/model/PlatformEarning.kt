package com.ralrizo.platform.core.userdashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Points earned on one connected platform.
 */
data class PlatformEarning(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("earnedPoints")
    val earnedPoints: Int
)
