package app.profile2

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.amazon.PlatformUploadManager
import app.config.AppConfigManager
import app.consent3.PreferencesManager
import feature.FeatureRegistry
import app.network2.NetworkMonitor
import app.sdkinit.SdkInitializer
import app.settings.ui.ProfilePermissionAction
import app.update.UpdateRepository
import analytics.AnalyticsLogger
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.NetworkResult
import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase
import com.ralrizo.platform.core.update.model.UpdateModel
import com.ralrizo.settings.profile.model.ProfileData
import com.ralrizo.settings.profile.ui.model.ProfileUiState
import user.dashboard.UserDashboardManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * ViewModel for the Profile screen.
 *
 * Responsibilities:
 *  - Manage sync cooldown (60s) with persistence.
 *  - Start sync via platform + heartbeat.
 *
 * All state is exposed as [StateFlow] and updated via [MutableStateFlow].
 */
class ProfileViewModel(
    application: Application,
    private val context: Context,
    internal val preferencesManager: PreferencesManager,
    internal val appConfigManager: AppConfigManager,
    private val featureRegistry: FeatureRegistry,
    private val updateRepository: UpdateRepository,
    internal val userDashboardManager: UserDashboardManager,
    analyticsWrapper: AnalyticsLogger,
    internal val platformUploadManager: PlatformUploadManager,
    private val sdkInitializer: SdkInitializer,
    internal val heartbeatUseCase: SendHeartbeatUseCase,
    private val connectivityManager: NetworkMonitor,
) : AndroidViewModel(application) {

    private val _countryCode = MutableStateFlow("")

    internal val _uiState = MutableStateFlow(ProfileUiState())

    internal val syncingFlow = MutableStateFlow(false)
    val uiStateFlow: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    val latestVersion: String =
        appConfigManager.remoteConfig.getConfigObject(UpdateModel(), "app_upgrade", UpdateModel::class.java).latestVersion

    /**
     * Computed once, when the ViewModel is constructed.
     */
    val updateAvailable: Boolean = run {
        val currentVersion = try {
            context.packageManager
                .getPackageInfo(context.packageName, 0)
                .versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, version 1 is used for the update check.
            1
        }
        updateRepository.checkForUpdate(currentVersion)
    }

    private val _isSyncing = MutableStateFlow(false)

    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()

    init {
        // The profile screen reads the update check's result from the state.
        _uiState.value = _uiState.value.copy(updateAvailable = updateAvailable, latestVersion = latestVersion)

        // Observe survey status and update UI state
        viewModelScope.launch {
            SurveyStatusObserver(this@ProfileViewModel).observe()
        }

        // Observe user profile and update state
        viewModelScope.launch {
            ProfileObserver(this@ProfileViewModel).observe()
        }

        // Check permissions off the main thread
        viewModelScope.launch(Dispatchers.IO) {
            // The permission check runs on the IO dispatcher, not the main thread.
            PermissionChecker(this@ProfileViewModel).check()
        }

        // Restore sync cooldown (persisted across rotations/restarts)
        restoreSyncCooldown()

        // Load dashboard data
        viewModelScope.launch {
            DashboardObserver(this@ProfileViewModel).observe()
        }

        // Locale.ROOT keeps the uppercase result independent of the device locale, so the "US"
        // comparison is stable.
        val countryCode = preferencesManager.getCountryCode().uppercase(Locale.ROOT)
        val isUs = countryCode == "US"
    }

    /** The remote-config flags and values the profile menu reads. */
    val featureFlags: AppConfigManager get() = appConfigManager
    val remoteConfig: AppConfigManager get() = appConfigManager

    /** The navigation features; the permissions feature shows the permission banner. */
    val permissionBanners: FeatureRegistry get() = featureRegistry

    fun onScreenShown(analytics: AnalyticsLogger) {
        analytics.logGenericEvent("profile_home_viewed", emptyMap())
    }

    fun onMenuItemClick() {
        AppLogger.d("ProfileViewModel", "Menu item clicked")
    }

    fun logMenuClick(analytics: AnalyticsLogger) {
        analytics.logGenericEvent("profile_menu_click", emptyMap())
    }

    fun onDebugSettingsClick() {
        AppLogger.d("ProfileViewModel", "Debug settings clicked")
    }

    /** The WhatsApp entry: the channel link from remote config goes to onOpen. */
    fun openWhatsappChannel(analytics: AnalyticsLogger, onOpen: (String?) -> Unit) {
        AppLogger.d("ProfileViewModel", "Whatsapp Channel clicked")
        onOpen(remoteConfig.getString("whatsAppChannelLink", "https://whatsapp.com/channel/example-channel"))
    }

    /**
     * The banner's click (ProfilePermissionAction kind 0): hides the banner and opens the permission
     * consent screen, or the permission screen once consent is given.
     */
    fun requestPermissions(context: Context) = ProfilePermissionAction(this, context, 0)()

    fun dismissPermissionBanner() {
        _uiState.value = _uiState.value.copy(showPermissionBanner = false)
    }

    fun clearSyncStatus() {
        _uiState.value = _uiState.value.copy(syncError = null)
    }

    /** Suspends to fetch the user profile and build display data. */
    suspend fun loadUserProfile() : ProfileData {
        // Any exception is logged and turned into an empty ProfileData, so callers always get a
        // value.
        return try {
            val dashboard = userDashboardManager.getUserProfile()
            // A null profile gives the same empty data as a failure. A null firstName or email
            // becomes "".
            val profileData = if (dashboard != null) {
                ProfileData(
                    name = dashboard.firstName ?: "",
                    phoneNumber = dashboard.mobile,
                    formattedPhoneNumber = dashboard.formattedMobile,
                    email = dashboard.email ?: "",
                    emailVerified = dashboard.emailVerified
                )
            } else {
                ProfileData(
                    name = "",
                    phoneNumber = "",
                    formattedPhoneNumber = "",
                    email = "",
                    emailVerified = false
                )
            }
            AppLogger.d("ProfileViewModel", "User profile screen data loaded")
            profileData
        } catch (e: Exception) {
            AppLogger.e("ProfileViewModel", "Failed to load user dashboard data", e)
            ProfileData("", "", "", "", false)
        }
    }

    /** Restores sync cooldown from persistence and updates UI accordingly. */
    fun restoreSyncCooldown() {
        // A stored value of 0 means no cooldown was saved
        val storedEndTime = preferencesManager.prefs.getLong("sync_cooldown_end_time", 0L)
        // Zero or a negative value counts as no saved cooldown.
        val savedEndTime = if (storedEndTime > 0L) storedEndTime else null
        // The saved value is an absolute end time in epoch milliseconds, and it is stored as is in
        // syncCooldownRemainingMs. That field holds a timestamp, not a remaining duration.
        if (savedEndTime != null && savedEndTime > System.currentTimeMillis()) {
            _uiState.value = _uiState.value.copy(
                syncCooldownEndTime = savedEndTime
            )
        } else {
            // A missing or expired end time clears both the UI state and the stored value, so an
            // old timestamp is never restored later.
            _uiState.value = _uiState.value.copy(syncCooldownEndTime = null)
            preferencesManager.setSyncCooldownEndTime(null)
        }
    }

    /**
     * Performs sync. Applies a 60s cooldown and persists it
     * so it survives screen rotation/process death.
     */
    fun startSync() {
        // The network check comes before any cooldown is written. An offline attempt therefore
        // shows the dialog without starting the 60s cooldown.
        if (!connectivityManager.hasValidatedInternet()) {
            AppLogger.w("ProfileViewModel", "Sync attempted without network connection")
            _uiState.value = _uiState.value.copy(
                isSyncing = false,
                showNoNetworkError = true
            )
            return
        }
        val cooldownMs = 60_000L
        // For example, if now is 1_000_000 ms, the cooldown ends at 1_060_000 ms.
        val endTime = System.currentTimeMillis() + cooldownMs

        _uiState.value = _uiState.value.copy(
            syncError = null,
            isSyncing = true,
            syncCooldownEndTime = endTime,
            showNoNetworkError = false
        )
        // The end time is persisted so restoreSyncCooldown can re-apply it after rotation or
        // process restart.
        preferencesManager.setSyncCooldownEndTime(endTime)
        AppLogger.d("ProfileViewModel", "Starting sync")

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The platform refresh (upload of the connected platforms) and the heartbeat run
                // at the same time on IO. Only the heartbeat result decides the final sync state.
                val platformSync = async {
                    ConnectionStatusRefresher(this@ProfileViewModel).refresh()
                }

                val heartbeatDeferred = async {
                    HeartbeatSender(this@ProfileViewModel).send()
                }

                // The platform sync is awaited first, so its writes to _uiState happen before the
                // final state set below.
                platformSync.await()

                when (val heartbeatResult = heartbeatDeferred.await()) {
                    is NetworkResult.Success -> {
                        AppLogger.d("ProfileViewModel", "Heartbeat sent successfully: ${heartbeatResult.data} events")
                        _uiState.value = _uiState.value.copy(
                            isSyncing = false,
                            isSyncSuccess = true
                        )
                    }
                    is NetworkResult.Error -> {
                        AppLogger.e("ProfileViewModel", "Failed to send heartbeat: ${heartbeatResult.message}")
                        // On a heartbeat error the cooldown is cleared in both UI and storage, so
                        // the user can retry at once.
                        _uiState.value = _uiState.value.copy(
                            syncError = heartbeatResult.message,
                            isSyncing = false,
                            syncCooldownEndTime = null
                        )
                        preferencesManager.setSyncCooldownEndTime(null)
                    }
                    is NetworkResult.Loading -> {
                        // A Loading result leaves isSyncing true and keeps the cooldown in place.
                        _uiState.value = _uiState.value.copy(
                            syncError = null,
                            isSyncing = true
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception clears the cooldown in the same way as a heartbeat error.
                _uiState.value = _uiState.value.copy(
                    syncError = "error: ${e.message}",
                    isSyncing = false,
                    syncCooldownEndTime = null
                )
                preferencesManager.setSyncCooldownEndTime(null)
                AppLogger.e("ProfileViewModel", "Failed to sync platform", e)
            }
        }
    }
    override fun onCleared() {
        super.onCleared()
        AppLogger.d("ProfileViewModel", "ProfileViewModel cleared")
    }
}
