/*
 * Holds splash-screen state and, when created, resolves the user's country and then refreshes
 * configuration. The init block launches resolveCountryAndRefresh in viewModelScope. That call
 * fills in the country from the Play Store provider when needed, awaits a remote config fetch and
 * then starts an app config fetch in the initializer's own scope. uiState and permissionStatus
 * expose the two mutable flows read-only, and this class itself never assigns new values to them.
 */
package app.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PlayStoreCountryProvider
import app.config.AppConfigManager
import app.consent3.PreferencesManager
import app.initializer.AppConfigInitializer
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import user.dashboard.UserDashboardManager

class SplashViewModel(
    internal val preferencesManager: PreferencesManager,
    @JvmField val appConfigManager: AppConfigManager,
    userDashboardManager: UserDashboardManager,
    private val appConfigInitializer: AppConfigInitializer,
    private val playStoreCountryProvider: PlayStoreCountryProvider,
    internal val context: Context
) : ViewModel() {

    internal val _countryState = MutableStateFlow<SplashState>(IdleState.INSTANCE)
    @JvmField val uiState: StateFlow<SplashState> = _countryState.asStateFlow()

    internal val _configState = MutableStateFlow<PermissionState>(PendingState.defaultInstance)
    @JvmField val permissionStatus: StateFlow<PermissionState> = _configState.asStateFlow()

    @JvmField val eventLog = ArrayList<Any>()

    init {
        viewModelScope.launch {
            resolveCountryAndRefresh()
        }
    }

    suspend fun resolveCountryAndRefresh() {
        val countryCode = preferencesManager.getCountryCode()
        // An empty code and "US" both count as unresolved, so a stored "US" is queried again on
        // every run. For example, stored "US" with the provider returning "CA" stores "CA", while
        // an empty provider result keeps "US".
        if (countryCode.isEmpty() || countryCode == "US") {
            AppLogger.d("SplashViewModel", "Country not resolved yet, fetching from Play Billing")
            val playStoreCountry = playStoreCountryProvider.fetchCountryCode()
            if (playStoreCountry.isNotEmpty()) {
                preferencesManager.setCountryCode(playStoreCountry)
                AppLogger.d("SplashViewModel", "Country resolved from Play Billing: $playStoreCountry")
            } else {
                AppLogger.d("SplashViewModel", "Play Billing country unavailable, using: $countryCode")
            }
        } else {
            AppLogger.d("SplashViewModel", "Country already resolved: $countryCode")
        }
        // A failed config fetch, whether it returns false or throws, is only logged, and the
        // background refresh below still runs.
        try {
            val success = appConfigManager.fetchConfig()
            AppLogger.d("SplashViewModel", "Remote config fetch ${if (success) "succeeded" else "failed"}")
        } catch (e: Exception) {
            AppLogger.e("SplashViewModel", "Remote config fetch error: ${e.message}")
        }
        AppLogger.d("SplashViewModel", "Triggering app config refresh in background")
        AppLogger.d("AppConfigInitializer", "Refreshing app config")
        // This is launched in the initializer's scope rather than viewModelScope, so this function
        // returns without waiting for the fetch.
        appConfigInitializer.scope.launch {
            appConfigInitializer.fetchAppConfig()
        }
    }
}
