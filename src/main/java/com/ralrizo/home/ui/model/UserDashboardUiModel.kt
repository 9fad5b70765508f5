/*
 * Bundles dashboard point totals, household and member counts, nested survey state and status
 * flags; formattedTotalPoints defaults to "0" to agree with totalPoints 0L.
 */
package com.ralrizo.home.ui.model

data class UserDashboardUiModel(
    val totalPoints: Long = 0L,
    val formattedTotalPoints: String = "0",
    val connectedHouseholdDevices: Int = 0,
    val householdDevices: Int = 0,
    val familyMembers: Int = 0,
    val childMembers: Int = 0,
    val weeksEarning: Int = 0,
    val survey: SurveyUiModel = SurveyUiModel(),
    val isEligible: Boolean = false,
    val isIneligible: Boolean = false,
    val isTerminated: Boolean = false
)
