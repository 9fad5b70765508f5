package com.torvetia.dms.appconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Reward points configuration.
 */
data class RewardPointsConfig(
    @SerializedName("household_device")
    val householdDevice: Int = 0,
    
    @SerializedName("household_member")
    val householdMember: Int = 0,
    
    @SerializedName("survey_completion")
    val surveyCompletion: Int = 0,
    
    @SerializedName("profile_completion")
    val profileCompletion: Int = 0,
    
    @SerializedName("minimumRedeemPoints")
    val minimumRedeemPoints: Int = 0,
    
    @SerializedName("newPlatformConnectionPoints")
    val newPlatformConnectionPoints: Int = 0,
    
    @SerializedName("appPermission")
    val appPermission: Int = 100
)
