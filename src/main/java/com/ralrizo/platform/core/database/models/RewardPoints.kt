package com.ralrizo.platform.core.database.models

/**
 * Locally stored reward point values and the minimum redeemable points
 */
data class RewardPoints(
    val id: Int = 1,
    val householdDevice: Int,
    val householdMember: Int,
    val surveyCompletion: Int,
    val profileCompletion: Int,
    val minimumRedeemPoints: Int,
    val newPlatformConnectionPoints: Int,
    val appPermission: Int = 100,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
