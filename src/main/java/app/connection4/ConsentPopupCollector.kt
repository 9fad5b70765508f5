/*
 * Writes values from several flows into the view model's UI state, with mode choosing how each
 * value is read: a dashboard triple for consent popup eligibility, a complete ConnectionUiState,
 * or one dashboard for survey and reward fields. Partial updates copy the current state so other
 * fields are kept.
 */
package app.connection4

import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.UserDashboard
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentPopupCollector(
    private val viewModel: ConnectionViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val (userDashboard, isOverlayActive, hasShownPopup) = value as Triple<UserDashboard?, Boolean, Boolean>
                // Only the exact status "eligible" counts; a null dashboard gives false.
                val isEligible = userDashboard?.eligibilityStatus == "eligible"
                // Example: eligible, popup not yet shown, overlay active gives
                // shouldShowConsentPopup false.
                viewModel._uiState.value = viewModel.uiState.value.copy(
                    isEligible = isEligible,
                    shouldShowConsentPopup = isEligible && !hasShownPopup && !isOverlayActive
                )
                AppLogger.d("ConnectionViewModel", "Consent popup check - isEligible: $isEligible, hasShownPopup: $hasShownPopup, isOverlayActive: $isOverlayActive")
            }
            1 -> {
                viewModel._uiState.value = value as ConnectionUiState
            }
            else -> {
                val userDashboard = value as UserDashboard?
                val isSurveyComplete = userDashboard?.isSurveyCompleted
                    ?: viewModel.preferencesManager.prefs.getBoolean("is_survey_completed", false)
                val totalRewards = userDashboard?.totalPoints ?: 0L
                viewModel._uiState.value = viewModel.uiState.value.copy(
                    isSurveyComplete = isSurveyComplete,
                    totalRewards = totalRewards
                )
                AppLogger.d("ConnectionViewModel", "Survey completion status updated: $isSurveyComplete")
            }
        }
    }
}
