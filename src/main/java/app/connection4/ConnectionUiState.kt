/*
 * Immutable snapshot of the connection screen: platforms grouped by connection status, account
 * counts, loading and error flags, survey and reward figures, and consent popup flags, updated
 * elsewhere through copy or whole replacement.
 */
package app.connection4

import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * connectedAccounts has no default, so each instance must be given one.
 */
data class ConnectionUiState(
    val connectedPlatforms: List<PlatformUiState> = emptyList(),
    val disconnectedPlatforms: List<PlatformUiState> = emptyList(),
    val newPlatforms: List<PlatformUiState> = emptyList(),
    val connectedAccounts: ConnectedPlatformAccounts,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val isRefreshing: Boolean = false,
    val isSurveyComplete: Boolean = false,
    val totalRewards: Long = 0L,
    val surveyRewards: Int = 100,
    val isEligible: Boolean = false,
    val shouldShowConsentPopup: Boolean = false,
    val platformRewardsEnabled: Boolean = false
)
