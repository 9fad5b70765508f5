/*
 * Keeps one ManageAccountUiState for the account management screen and exposes it read-only
 * through uiStateFlow. On creation, a coroutine watches enabled platforms with status "connected"
 * and "disconnected" through the repository's DAO. It writes both lists into the state whenever
 * either one emits. disconnectPlatform first records the reason and feedback under the user's
 * encrypted token, then calls unlinkPlatform, which sets unlinkSuccess or errorMessage from the
 * result. Every write copies the current value, so each update keeps the fields it does not touch.
 */
package app.platforms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppConfigManager
import app.connection3.ConnectionRepository
import app.connection3.ConnectionRepository2
import app.connection3.ConnectionStatusFlow
import app.connection3.unlinkPlatform
import app.consent3.PreferencesManager
import app.coroutines.AccountDisconnectionRepository
import app.image.ImageLoader
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel for managing platform connections and unlinking
 */
@Suppress("UNCHECKED_CAST")
class ManagePlatformViewModel(
    private val connectionRepository: ConnectionRepository,
    private val accountDisconnectionRepository: AccountDisconnectionRepository,
    private val preferencesManager: PreferencesManager,
    private val appConfigManager: AppConfigManager,
    private val imageLoader: ImageLoader
) : ViewModel() {

    /**
     * Starts with empty lists and no loading, error or success; later writes replace it through
     * copy.
     */
    internal val uiState = MutableStateFlow(ManageAccountUiState(
        connectedPlatforms = emptyList(),
        disconnectedPlatforms = emptyList(),
        isLoading = false,
        errorMessage = null,
        unlinkSuccess = false,
        platformRewardsEnabled = false
    ))

    val uiStateFlow = uiState.asStateFlow()

    init {
        // Runs in viewModelScope, so collection is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            uiState.value = uiState.value.copy(isLoading = true, errorMessage = null)

            // Connected and disconnected platforms are observed together and pushed into the UI state.
            val repository = connectionRepository as ConnectionRepository2
            val connectedPlatforms = ConnectionStatusFlow(repository.platformDao.observeEnabledByStatus("connected"), repository, 1)
            val disconnectedPlatforms = ConnectionStatusFlow(repository.platformDao.observeEnabledByStatus("disconnected"), repository, 2)

            // combine emits only after both flows have emitted at least once, then again on each
            // emission of either, pairing it with the latest value of the other; isLoading stays
            // true until that first pair arrives.
            combine(connectedPlatforms, disconnectedPlatforms) { connected, disconnected ->
                uiState.value.copy(connectedPlatforms = connected as List<PlatformUiState>, disconnectedPlatforms = disconnected as List<PlatformUiState>, isLoading = false)
            }.catch {
                // An exception from either flow lands here and clears loading; after catch the
                // combined flow completes, so the lists stop updating.
                uiState.value = uiState.value.copy(errorMessage = it.message, isLoading = false)
            }.collect { state ->
                uiState.value = state
            }
        }
    }

    /**
     * Unlink/disconnect a platform
     */
    suspend fun unlinkPlatform(platformUiState: PlatformUiState) {
        // Each branch sets only its own field and neither resets the other, so an errorMessage or
        // unlinkSuccess from an earlier call stays in the state.
        connectionRepository.unlinkPlatform(platformUiState.id).fold(
            onSuccess = {
                AppLogger.d("ManagePlatformViewModel", "Successfully unlinked platform: ${platformUiState.name}")
                uiState.value = uiState.value.copy(
                    unlinkSuccess = true,
                )
            },
            onFailure = { error ->
                AppLogger.e("ManagePlatformViewModel", "Failed to unlink platform: ${platformUiState.name}", error)
                uiState.value = uiState.value.copy(
                    errorMessage = "Failed to unlink ${platformUiState.name}: ${error.message}",
                )
            }
        )
    }

    /**
     * Records the disconnection reason and then unlinks the platform; does nothing without a user token.
     */
    fun disconnectPlatform(platformUiState: PlatformUiState, reason: String, feedback: String) {
        viewModelScope.launch {
            AppLogger.d("ManagePlatformViewModel", "Requesting unlink for platform: ${platformUiState.name} (ID: ${platformUiState.id})")

            val token = preferencesManager.getEncryptedUserToken()
            // With an empty token the coroutine returns before recording or unlinking anything.
            if (token.isEmpty()) {
                return@launch
            }

            // A failure here is only logged and does not stop the unlink below.
            accountDisconnectionRepository.recordDisconnection(
                token,
                reason,
                platformUiState.id,
                feedback
            ).onSuccess {
                AppLogger.d("ManagePlatformViewModel", "Disconnection recorded successfully for platform: ${platformUiState.name}")
            }.onFailure { error ->
                AppLogger.e("ManagePlatformViewModel", "Failed to record disconnection for platform: ${platformUiState.name}", error)
            }

            // Called in the same coroutine, so unlinking starts only after recording has finished,
            // whatever its outcome.
            unlinkPlatform(platformUiState)
        }
    }
}
