package app.settings

/**
 * UI state of the settings screen.
 */
data class SettingsUiState(
    val isLoading: Boolean,
    val notificationsEnabled: Boolean,
    val darkThemeEnabled: Boolean,
    val errorMessage: String?
)
