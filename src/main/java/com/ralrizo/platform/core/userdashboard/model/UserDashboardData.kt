package com.ralrizo.platform.core.userdashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Main data model for user dashboard
 */
data class UserDashboardData(
    @SerializedName("dashboard")
    val dashboard: DashboardData,
    
    @SerializedName("userProfile")
    val userProfile: UserProfileData,
    
    @SerializedName("platformEarnings")
    val platformEarnings: List<PlatformEarning>
)
