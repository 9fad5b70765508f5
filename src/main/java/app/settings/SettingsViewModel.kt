/*
 * Holds the settings screen state and runs each load or toggle as a job launched in
 * viewModelScope. The jobs write the shared MutableStateFlow directly and persist through the
 * repository, while the UI observes the read-only uiState view.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feature.FeatureRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel(
    settingsRepository: SettingsRepository,
    featureRegistry: FeatureRegistry,
) : ViewModel() {
    val repository: SettingsRepository = settingsRepository

    val state: MutableStateFlow<SettingsUiState> = MutableStateFlow(
        SettingsUiState(
            isLoading = false,
            notificationsEnabled = true,
            darkThemeEnabled = false,
            errorMessage = null,
        )
    )

    val uiState: StateFlow<SettingsUiState> = state.asStateFlow()

    /**
     * Loading starts on construction, so isLoading is true until the first load finishes or fails.
     */
    init {
        loadSettings()
    }

    fun loadSettings() {
        viewModelScope.launch { LoadSettingsJob(this@SettingsViewModel)() }
    }

    fun toggleNotifications(enabled: Boolean) {
        viewModelScope.launch { NotificationsUpdateJob(this@SettingsViewModel, enabled)() }
    }

    fun toggleDarkTheme(enabled: Boolean) {
        viewModelScope.launch { DarkThemeUpdateJob(this@SettingsViewModel, enabled)() }
    }

    suspend fun updateSetting(key: String, value: Boolean) {
        try {
            // The whole map is reloaded and written back with only this key changed, so other
            // stored keys keep their values.
            val settings = repository.loadSettings().toMutableMap()
            settings[key] = value
            repository.saveSettings(settings)
        } catch (exception: Exception) {
            // The flag already set in state by the calling job is left unchanged; only
            // errorMessage changes.
            state.value = state.value.copy(errorMessage = "Failed to update setting: ${exception.message}")
        }
    }
}
