package mapper

import com.ralrizo.home.ui.model.RewardPointsUiModel
import com.ralrizo.home.ui.model.SurveyUiModel
import com.ralrizo.home.ui.model.UserDashboardUiModel
import com.ralrizo.home.ui.model.UserProfileUiModel
import com.ralrizo.platform.core.database.models.RewardPoints
import com.ralrizo.platform.core.database.models.UserDashboard
import com.ralrizo.platform.core.database.models.UserProfile

/** The stored dashboard as the home screen shows it; nothing stored gives the empty model. */
fun UserDashboard?.toDashboardUiModel(): UserDashboardUiModel = if (this == null) UserDashboardUiModel() else UserDashboardUiModel(
    totalPoints = totalPoints,
    formattedTotalPoints = totalPoints.toString(),
    connectedHouseholdDevices = connectedHouseholdDevices,
    householdDevices = householdDevices,
    familyMembers = familyMembers,
    childMembers = childMembers,
    weeksEarning = weeksEarning,
    survey = SurveyUiModel(isSurveyCompleted, totalSurveyQuestionCount, surveyAnswerStep),
    isEligible = eligibilityStatus == "eligible",
    isIneligible = eligibilityStatus == "ineligible",
    isTerminated = eligibilityStatus == "terminated"
)

fun UserProfile?.toUserProfileUiModel(): UserProfileUiModel = if (this == null) UserProfileUiModel() else UserProfileUiModel(
    userId = userId,
    firstName = firstName ?: "",
    name = name,
    email = email ?: "",
    mobile = mobile,
    formattedMobile = formattedMobile,
    dob = dob,
    gender = gender,
    pincode = pincode,
    country = country,
    timestamp = timestamp
)

fun RewardPoints?.toRewardPointsUiModel(): RewardPointsUiModel = if (this == null) RewardPointsUiModel() else RewardPointsUiModel(
    householdDevice = householdDevice,
    householdMember = householdMember,
    surveyCompletion = surveyCompletion,
    profileCompletion = profileCompletion,
    minimumRedeemPoints = minimumRedeemPoints,
    newPlatformConnectionPoints = newPlatformConnectionPoints
)
