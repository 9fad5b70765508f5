package com.torvetia.dms.appconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Reward points configuration.
 */
data class RewardPointsConfig(
    @SerializedName("household_device")
    val householdDevice: Int,
    
    @SerializedName("household_member")
    val householdMember: Int,
    
    @SerializedName("survey_completion")
    val surveyCompletion: Int,
    
    @SerializedName("profile_completion")
    val profileCompletion: Int,
    
    @SerializedName("minimumRedeemPoints")
    val minimumRedeemPoints: Int,
    
    @SerializedName("newPlatformConnectionPoints")
    val newPlatformConnectionPoints: Int,
    
    @SerializedName("appPermission")
    val appPermission: Int = 100
)
