package com.ralrizo.platform.core.database.models

/**
 * Locally stored user dashboard stats
 */
data class UserDashboard(
    val id: Int = 1,
    val totalPoints: Long,
    val connectedHouseholdDevices: Int,
    val householdDevices: Int,
    val familyMembers: Int,
    val childMembers: Int = 0,
    val weeksEarning: Int,
    val isSurveyCompleted: Boolean,
    val totalSurveyQuestionCount: Int,
    val surveyAnswerStep: Int,
    val eligibilityStatus: String,
    val updatedAt: Long = System.currentTimeMillis()
)
