/*
 * Groups six integer point values for the home UI, each defaulting to zero.
 */
package com.ralrizo.home.ui.model

data class RewardPointsUiModel(
    val householdDevice: Int = 0,
    val householdMember: Int = 0,
    val surveyCompletion: Int = 0,
    val profileCompletion: Int = 0,
    val minimumRedeemPoints: Int = 0,
    val newPlatformConnectionPoints: Int = 0
)
