/*
 * Routes values from three flows into the profile screen's UI state, choosing how to cast and
 * apply each value from the flowType fixed at construction. Each observer builds its own instance,
 * so one collector sees only one kind of value. Each branch copies only its own fields into the
 * current state, leaving fields set by the other flows intact.
 */
package app.profile2

import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.UserDashboard
import com.ralrizo.platform.core.database.models.UserProfile
import com.ralrizo.settings.profile.model.ProfileData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for Flow emissions (handles all three flow types)
 */
internal class ProfileUpdateCollector(
    private val viewModel: ProfileViewModel,
    private val flowType: Int // 0 = dashboard, 1 = profile, 2 = survey
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any flowType other than 0 or 1 takes the survey branch; a value of the wrong type for
        // the chosen branch throws ClassCastException.
        when (flowType) {
            0 -> {
                // user_dashboard update
                val dashboard = value as UserDashboard?

                // Update syncing state
                viewModel.syncingFlow.value = dashboard?.childMembers?.let { it > 0 } ?: false

                // Eligible unless the status is exactly ineligible or terminated; a null dashboard
                // or status counts as eligible.
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    // Dashboard status
                    isEligible = dashboard?.eligibilityStatus != "ineligible" &&
                            dashboard?.eligibilityStatus != "terminated"
                )
            }

            // Null profile emissions are ignored, keeping the last profile shown.
            1 -> {
                // user_profile update
                val profile = value as UserProfile?
                profile?.let {
                    val updatedUserProfile = ProfileData(
                        name = it.firstName ?: "",
                        phoneNumber = it.mobile,
                        formattedPhoneNumber = it.formattedMobile,
                        email = it.email ?: "",
                        emailVerified = it.emailVerified
                    )

                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        profileData = updatedUserProfile
                    )
                    AppLogger.d(
                        "ProfileViewModel",
                        "Email verification status updated for profile screen: ${updatedUserProfile.emailVerified}"
                    )
                }
            }

            else -> {
                // user_dashboard update for survey status
                val dashboard = value as UserDashboard?
                val newCompletionStatus =
                    dashboard?.isSurveyCompleted
                        ?: viewModel.preferencesManager.prefs.getBoolean("is_survey_completed", false)

                // The stored preference is used only when the dashboard or its survey flag is
                // null, and is never written here.
                viewModel._uiState.value = viewModel._uiState.value.copy(isSurveyComplete = newCompletionStatus)
                AppLogger.d(
                    "ProfileViewModel",
                    "Survey completion status updated for profile screen: $newCompletionStatus"
                )
            }
        }
    }
}
