package app.connection4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.amazon.PlatformUploadManager
import app.connection.ConnectionStateManager
import app.connection3.ConnectionRepository
import app.consent3.PreferencesManager
import app.image.ImageLoader
import app.platform.dao.PlatformRepository
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import user.dashboard.UserDashboardManager

class ConnectionViewModel(
    val connectionRepository: ConnectionRepository,
    val preferencesManager: PreferencesManager,
    val platformUploadManager: PlatformUploadManager,
    val userDashboardManager: UserDashboardManager,
    val platformRepository: PlatformRepository?,
    val connectionStateManager: ConnectionStateManager,
    val imageLoader: ImageLoader
) : ViewModel() {

    val _uiState = MutableStateFlow(
        ConnectionUiState(
            emptyList(),
            emptyList(),
            emptyList(),
            ConnectedPlatformAccounts(0, 0),
            false,
            null,
            false,
            false,
            0L,
            100,
            false,
            false
        )
    )
    val uiState: StateFlow<ConnectionUiState> = _uiState.asStateFlow()

    /**
     * The five loaders start independently in viewModelScope, so they run concurrently in no fixed
     * order and are all cancelled when the ViewModel is cleared. Only the rewards loader and the
     * uploader run on Dispatchers.IO.
     */
    init {
        viewModelScope.launch {
            ConnectionStateObserver(this@ConnectionViewModel).invoke()
        }
        viewModelScope.launch {
            InitialStateLoader(this@ConnectionViewModel).load()
        }
        viewModelScope.launch(Dispatchers.IO) {
            SurveyRewardsLoader(this@ConnectionViewModel).load()
        }
        viewModelScope.launch(Dispatchers.IO) {
            ConnectedPlatformUploader(this@ConnectionViewModel).invoke()
        }
        viewModelScope.launch {
            DashboardObserver(this@ConnectionViewModel).observe()
        }
    }

    /**
     * apply() writes the flag asynchronously, so the popup hides from the in-memory state without
     * waiting for the disk write.
     */
    fun markConnectConsentShown() {
        val editor = preferencesManager.prefs.edit()
        editor.putBoolean("connect_consent_popup_shown", true)
        editor.apply()
        AppLogger.d("PreferencesManager", "Connect consent popup shown status set to: true")
        // copy keeps every other field and changes only the popup flag.
        _uiState.value = _uiState.value.copy(shouldShowConsentPopup = false)
        AppLogger.d(
            "ConnectionViewModel",
            "Consent popup marked as shown"
        )
    }
}
