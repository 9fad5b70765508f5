/*
 * Builds the top bar shown over the home screens and keeps it in step with the current route and
 * the home state. navigateTo stores the route and rebuilds the TopBarModel from _homeUiState. Init
 * also collects _homeUiState and reruns navigateTo with the stored route, so every state change
 * rebuilds the bar for whatever screen is current. loadHomeState writes eligibility into that
 * state, and the loadUserDashboardData extension writes earnings, name and the survey flag.
 * checkConsents starts the consent submission once per view model.
 */
package app.home2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppConfigManager
import app.consent.UserConsentUseCaseManager
import app.consent3.PreferencesManager
import app.topbar.TopBarModel
import app.webview.ViewModelFactoryHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import meter.vpn.R
import user.dashboard.UserDashboardManager

class HomeViewModel(internal val preferencesManager: PreferencesManager, internal val userDashboardManager: UserDashboardManager, internal val userConsentUseCaseManager: UserConsentUseCaseManager, appConfigManager: AppConfigManager, private val context: Context): ViewModel() {
    /**
     * Read only once, as the initial bar's title, and that title starts empty.
     */
    private val _titleState = MutableStateFlow("")
    private val _routeState = MutableStateFlow("home")
    /**
     * The initial bar has no amount and a no-op profile action. navigateTo("home") in init
     * replaces it immediately.
     */
    private val _contentState = MutableStateFlow(
        ViewModelFactoryHelper.buildTopBar(
            context,
            null,
            profileNavigation = {},
            title = _titleState.value
        )
    )
    val contentStateFlow: StateFlow<TopBarModel> = _contentState

    private val _permissionBannerState =
        MutableStateFlow(PermissionBannerState(false, emptyList(), false, 0, 0))

    internal val _homeUiState = MutableStateFlow(
        HomeUiState(
            totalEarnings = 0L,
            formattedTotalEarnings = "0",
            userName = "",
            isSurveyCompleted = false,
            eligibleStatus = ""
        )
    )
    val homeUiStateFlow = _homeUiState.asStateFlow()

    private val _refreshingState = MutableStateFlow(value = false)
    val refreshingStateFlow = _refreshingState.asStateFlow()

    private var initialized = false

    /**
     * navigateTo("home") runs before any data arrives. With eligibleStatus "" the earnings branch
     * is taken, but showEarnings is false, because "" is neither "eligible" nor "none".
     */
    init {
        navigateTo("home")
        viewModelScope.launch { loadHomeState() }
        // A StateFlow delivers its current value on collection, so this rebuilds the bar once at
        // start. After that it rebuilds only when the state changes, since equal values are not
        // re-emitted.
        viewModelScope.launch { _homeUiState.collect { navigateTo(_routeState.value) } }
        loadUserDashboardData()
        checkConsents()
    }

    /** Keeps eligibleStatus on the stored dashboard's eligibility; nothing stored reads as "". */
    internal suspend fun loadHomeState() {
        // A null dashboard or a null status becomes "", which navigateTo treats as neither
        // ineligible nor eligible.
        userDashboardManager.observeDashboard().collect { dashboard ->
            _homeUiState.value = _homeUiState.value.copy(eligibleStatus = dashboard?.eligibilityStatus ?: "")
        }
    }

    fun navigateToProfile() = navigateTo("profile")

    fun navigateTo(route: String) {
        _routeState.value = route
        // Routes with no branch, including "permissions" and "settings", keep whatever bar was
        // built last.
        when (_routeState.value) {
            "home" -> {
                // "ineligible" and "terminated" users get a plain white bar with no amount, back
                // button or brand icon.
                if (_homeUiState.value.eligibleStatus != "ineligible" && _homeUiState.value.eligibleStatus != "terminated") {
                    // The amount is read when navigateTo runs; home state changes run it again for
                    // the current route.
                    val formattedAmount = homeUiStateFlow.value.formattedTotalEarnings
                    // Example: status "none" with the survey not completed shows earnings. Status
                    // "none" after completion, or any status other than "eligible", hides them.
                    val showEarnings =
                        _homeUiState.value.eligibleStatus == "eligible" || (!_homeUiState.value.isSurveyCompleted && _homeUiState.value.eligibleStatus == "none")
                    // The title comes from the stored "user_name" preference, not from
                    // _homeUiState.userName; a null value becomes "".
                    val userName = preferencesManager.preferences.getString("user_name", "") ?: ""
                    _contentState.value = ViewModelFactoryHelper.buildTopBar(
                        context,
                        formattedAmount,
                        showEarnings,
                        {},
                        profileNavigation = { navigateToProfile() },
                        title = userName
                    )
                } else {
                    _contentState.value = ViewModelFactoryHelper.buildSimpleTopBar(
                        context = context,
                        title = ""
                    ).copy(
                        shouldShowBackButton = false,
                        shouldShowBrandIcon = false,
                        onBackClick = {},
                        color = R.color.white
                    )
                }
            }

            "connection" -> {
                // Each titled route reads the amount at call time; the _homeUiState collector
                // refreshes it later.
                val amount = homeUiStateFlow.value.formattedTotalEarnings
                _contentState.value = ViewModelFactoryHelper.buildTopBarWithTitle(
                    context = context,
                    title = "",
                    amount = amount,
                    profileNavigation = { navigateToProfile() },
                )
            }

            "rewards" -> {
                val amount = homeUiStateFlow.value.formattedTotalEarnings
                _contentState.value = ViewModelFactoryHelper.buildTopBarWithTitle(
                    context = context,
                    title = "",
                    amount = amount,
                    profileNavigation = { navigateToProfile() }
                )
            }

            "profile" -> {
                // Same titled bar as the other routes, but without back button or brand icon.
                val amount = homeUiStateFlow.value.formattedTotalEarnings
                _contentState.value = ViewModelFactoryHelper.buildTopBarWithTitle(
                    context = context,
                    title = "",
                    amount = amount,
                    profileNavigation = { navigateToProfile() }
                ).copy(shouldShowBackButton = false, shouldShowBrandIcon = false)
            }

            "permissions", "settings" -> {}
            "house_hold" -> {
                val amount = homeUiStateFlow.value.formattedTotalEarnings
                _contentState.value = ViewModelFactoryHelper.buildTopBarWithTitle(
                    context = context,
                    title = "",
                    amount = amount,
                    profileNavigation = { navigateToProfile() }
                )
            }
        }
    }
}
