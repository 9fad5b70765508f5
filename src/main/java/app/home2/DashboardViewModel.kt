/*
 * Holds the dashboard screen's state as StateFlows and starts its background jobs when created:
 * permission counting, dashboard observation, the platform upload and a one-time
 * connected-accounts load. _dashboardState and the managers are internal so that code outside the
 * class can read them and write the state. The uploadDashboardData extension is one example. The
 * other jobs run through helper classes that are built around this view model on each call.
 * loadUserDashboardData maps three stored records to UI models in one call and falls back to
 * defaults as a group.
 */
package app.home2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.amazon.PlatformUploadManager
import app.consent3.PreferencesManager
import app.home.data.HomeRepositoryImpl
import app.permission.PermissionChecker
import app.survey.ViewModelAction
import permissionbanner.PermissionBannerManager
import com.ralrizo.applogger.AppLogger
import com.ralrizo.home.ui.model.RewardPointsUiModel
import com.ralrizo.home.ui.model.UserDashboardUiModel
import com.ralrizo.home.ui.model.UserProfileUiModel
import com.ralrizo.platform.core.database.models.RewardPoints
import com.ralrizo.platform.core.database.models.UserDashboard
import com.ralrizo.platform.core.database.models.UserProfile
import feature.FeatureRegistry
import app.image.ImageLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mapper.toDashboardUiModel
import mapper.toRewardPointsUiModel
import mapper.toUserProfileUiModel
import user.dashboard.UserDashboardManager

class DashboardViewModel(
    application: Application,
    internal val preferencesManager: PreferencesManager,
    internal val platformUploadManager: PlatformUploadManager,
    internal val permissionBannerManager: PermissionBannerManager,
    internal val homeRepository: HomeRepositoryImpl,
    internal val userDashboardManager: UserDashboardManager,
    private val imageLoader: ImageLoader,
    private val featureRegistry: FeatureRegistry
) : AndroidViewModel(application) {

    /**
     * Starts with the placeholder name "User", zero counts and empty models. totalPermissions is
     * fixed at construction from the required-permission list for the false argument and does not
     * change afterwards in this class.
     */
    internal val _dashboardState = MutableStateFlow(
        value = DashboardUiState(
            userName = "User",
            panelistId = null,
            isLoading = false,
            errorMessage = null,
            isPlatformSyncing = false,
            platformSyncError = null,
            totalPermissions = PermissionChecker.getRequiredPermissions(false).size,
            currentPermissionCount = 0,
            declinedPermissions = emptyList(),
            connectedPlatforms = emptyList(),
            totalConnectedPlatforms = 0,
            userDashboard = UserDashboardUiModel(),
            userProfile = UserProfileUiModel(),
            rewardPoints = RewardPointsUiModel()
        )
    )
    val dashboardStateFlow = _dashboardState.asStateFlow()

    private val _loadingState = MutableStateFlow(value = false)
    val loadingStateFlow = _loadingState.asStateFlow()

    private val _uploadingState = MutableStateFlow(value = false)
    val uploadingStateFlow = _uploadingState.asStateFlow()

    val permissionBanner = permissionBannerManager.bannerState

    val palmPassFailedState = MutableStateFlow(value = false)

    /**
     * The three launched jobs run independently of each other. isPlatformSyncing is set to true
     * synchronously before uploadDashboardData starts, so the first state the UI sees already
     * shows syncing until the upload coroutine clears it.
     */
    init {
        viewModelScope.launch { updatePermissionCount() }
        viewModelScope.launch { observeDashboardData() }
        _dashboardState.value = _dashboardState.value.copy(isPlatformSyncing = true)

        AppLogger.d("DashboardViewModel", "starting platform upload")
        uploadDashboardData()
        viewModelScope.launch { loadAccountsOnce() }
    }

    // Falls back to empty models when any of the three loads fails
    internal suspend fun loadUserDashboardData(): Triple<UserDashboardUiModel, UserProfileUiModel, RewardPointsUiModel> {
        return try {
            // Each !! turns a null record into an exception that the catch below handles. As a
            // result, a missing profile or missing reward points also discards a dashboard that
            // did load.
            val userDashboard: UserDashboard = userDashboardManager.getUserDashboard()!!
            val userProfile: UserProfile = userDashboardManager.getUserProfile()!!
            val rewardPoints: RewardPoints = userDashboardManager.getRewardPoints()!!
            val dashboardModel = userDashboard.toDashboardUiModel()
            val profileModel = userProfile.toUserProfileUiModel()
            val rewardPointsModel = rewardPoints.toRewardPointsUiModel()
            AppLogger.d(
                "DashboardViewModel",
                "User dashboard data loaded - Survey completed: ${dashboardModel.survey.isSurveyCompleted}"
            )
            AppLogger.d("DashboardViewModel", "User profile data loaded - Name: ${profileModel.name}")
            AppLogger.d(
                "DashboardViewModel",
                "Reward points data loaded - Survey completion: ${rewardPointsModel.surveyCompletion}"
            )
            Triple(dashboardModel, profileModel, rewardPointsModel)
        } catch (e: Exception) {
            AppLogger.e("DashboardViewModel", "Failed to load user dashboard data", e)
            // Example: getRewardPoints returns null, and all three results come back as freshly
            // constructed default models, together with one error log.
            Triple(UserDashboardUiModel(), UserProfileUiModel(), RewardPointsUiModel())
        }
    }

    /** The survey cards' prompt (app.survey.SurveyScreenContent) dismissed: hidden as ViewModelAction kind 1 hides it. */
    fun onPromptDismissed() = ViewModelAction(this, 1).invoke()

    /** The closed-survey and ineligible screens acknowledged: the dashboard is fetched again, so the screen follows the status it gives. */
    fun onSurveyClosedAcknowledged() {
        // runCatching swallows any refresh failure without logging it, so a failed refresh leaves
        // the screen on its current data.
        viewModelScope.launch { runCatching { homeRepository.refreshHomeData() } }
    }

    /**
     * Uses the same refresh path, so both acknowledgements behave identically.
     */
    fun onIneligibleAcknowledged() = onSurveyClosedAcknowledged()

    /** Permission count and the permission banner (with its prompt) from the system's current grants. */
    fun refreshPermissionStatus() = RefreshPermissionStatus(this).refreshPermissionStatus()

    /**
     * Each call builds a new refresher around this view model; no refresher instance is kept
     * between calls.
     */
    internal fun updatePermissionCount() = PermissionCountRefresher(this).refresh()

    internal fun observeDashboardData() = ObserveDashboardData(this).observeUserDashboard()

    /**
     * Invoked only from init in this class, which is what keeps the accounts load to once per view
     * model.
     */
    internal fun loadAccountsOnce() = ConnectedAccountsLoader(this).loadConnectedAccounts()
}
