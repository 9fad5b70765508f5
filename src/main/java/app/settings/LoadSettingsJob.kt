/*
 * Loads stored settings into the view model's state, showing loading while the repository call
 * runs and recording an error message if it throws.
 */
package app.settings

class LoadSettingsJob(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        val currentState = viewModel.state.value
        viewModel.state.value = currentState.copy(isLoading = true, errorMessage = null)
        try {
            val settings = viewModel.repository.loadSettings()
            // State is read again after the suspending call, so changes made meanwhile, such as a
            // toggle, are kept. Missing or non-Boolean entries fall back to notifications on and
            // dark theme off.
            val stateAfter = viewModel.state.value
            viewModel.state.value = stateAfter.copy(
                isLoading = false,
                notificationsEnabled = settings["notifications"] as? Boolean ?: true,
                darkThemeEnabled = settings["darkTheme"] as? Boolean ?: false,
            )
        } catch (exception: Exception) {
            val stateAfter = viewModel.state.value
            viewModel.state.value = stateAfter.copy(
                isLoading = false,
                errorMessage = exception.message ?: "Failed to load settings",
            )
        }
    }
}
