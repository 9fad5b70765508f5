package app.connection4

import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * Builds the connect screen's state from the new, connected and disconnected platforms and the
 * account counts; loading ends with the first combined value.
 */
@Suppress("UNCHECKED_CAST")
internal class DashboardCombiner(
    private val viewModel: ConnectionViewModel,
) : suspend (Any?, Any?, Any?, Any?) -> ConnectionUiState {

    override suspend fun invoke(newPlatforms: Any?, connected: Any?, disconnected: Any?, accounts: Any?): ConnectionUiState =
        viewModel.uiState.value.copy(
            newPlatforms = newPlatforms as List<PlatformUiState>,
            connectedPlatforms = connected as List<PlatformUiState>,
            disconnectedPlatforms = disconnected as List<PlatformUiState>,
            connectedAccounts = accounts as ConnectedPlatformAccounts,
            isLoading = false
        )
}
