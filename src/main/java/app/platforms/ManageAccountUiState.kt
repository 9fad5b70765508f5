package app.platforms

import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * UI state for managing accounts screen
 */
data class ManageAccountUiState(
    val connectedPlatforms: List<PlatformUiState>,
    val disconnectedPlatforms: List<PlatformUiState>,
    val isLoading: Boolean,
    val errorMessage: String?,
    val unlinkSuccess: Boolean,
    val platformRewardsEnabled: Boolean
)
