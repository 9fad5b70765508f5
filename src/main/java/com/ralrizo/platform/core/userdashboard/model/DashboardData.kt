package com.ralrizo.platform.core.userdashboard.model

import com.google.gson.annotations.SerializedName

/**
 * The dashboard part of the user-dashboard reply: points, household counts, survey progress and
 * eligibility.
 */
data class DashboardData(
    @SerializedName("totalPoints")
    val totalPoints: Long,
    @SerializedName("connectedHouseholdDevices")
    val connectedHouseholdDevices: Int,
    @SerializedName("householdDevices")
    val householdDevices: Int,
    @SerializedName("familyMembers")
    val familyMembers: Int,
    @SerializedName("childMembers")
    val childMembers: Int,
    @SerializedName("weeksEarning")
    val weeksEarning: Int,
    @SerializedName("survey")
    val survey: SurveyProgress,
    @SerializedName("eligibilityStatus")
    val eligibilityStatus: String
)

data class SurveyProgress(
    @SerializedName("isSurveyCompleted")
    val isSurveyCompleted: Boolean,
    @SerializedName("totalSurveyQuestionCount")
    val totalSurveyQuestionCount: Int,
    @SerializedName("surveyAnswerStep")
    val surveyAnswerStep: Int
)
