/*
 * Sets the loading flag, loads the user profile through the view model and stores it. On failure
 * it clears the flag and stores the exception message as the error.
 */
package app.profile2

/**
 * Loads UI profile data for display
 */
internal class ProfileLoader(private val viewModel: ProfileViewModel) {

    suspend fun load() {
        viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true)
        try {
            val userProfile = viewModel.loadUserProfile()
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = false,
                profileData = userProfile
            )
        } catch (exception: Exception) {
            viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false, errorMessage = exception.message)
        }
    }
}
