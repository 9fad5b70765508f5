package com.torvetia.dms

import analytics.AnalyticsLogger
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import analytics.AnalyticsSessionStore as ApiContextProvider
import app.appconfig.repository.AppConfigRepository
import permissionbanner.PermissionBannerManager
import app.config.AppConfigManager
import app.connection.ConnectionStateManager
import app.consent3.PreferencesManager
import app.connection.ConnectionNavigation as ConnectionFeatureApi
import feature.FeatureRegistry
import app.navigation.HomeNavigationFeature as HomeFeatureApi
import app.permissions.PermissionsNavigation as PermissionFeatureApi
import app.settings.SettingsNavGraph as SettingsFeatureApi
import app.home.BaseInjectableActivity
import app.home.BottomNavItem
import app.home.ConnectionCompletionTask
import app.home.HeartbeatOnLaunch
import app.home.HomeScreenContent
import app.home.LoginSuccessState
import app.home.PermissionBannerRefreshEffect
import app.home.PermissionBannerSuppressEffect
import app.home.ResumeDashboardRefresh
import app.home.SurveyCompletionRefresh
import app.home.WebViewReloadTask
import app.home.fetchHomeDashboard
import app.home.loginSuccessRoutine
import app.home.permissionBannerRoutine
import app.home.refreshAppConfig
import app.home.WebViewReloadOnResume
import app.topbar.TopBarModel
import app.update2.UpdateViewModel
import app.home2.HomeViewModel
import app.image.ImageLoader
import app.location.LocationManager2
import app.network2.NetworkMonitor
import app.sdkinit.SdkInitializer
import app.seldanor.AppSeldaNorProvider as AppConfigProvider
import app.webview2.EmailHelper
import app.webview2.WebJsInterface
import app.webview2.WebViewReloadManager
import com.ralrizo.connection.webview.model.PlatformResult
import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import user.dashboard.UserDashboardManager

/**
 * The home screen: a top bar and a bottom navigation over the routes that the feature graphs
 * register (home, connection, rewards, profile, house_hold). BaseInjectableActivity.inject() fills
 * the fields below; the item list of the bottom bar follows the user's eligibility.
 */
class HomeActivity : BaseInjectableActivity() {
    lateinit var featureRegistry: FeatureRegistry
    lateinit var homeFeatureApi: HomeFeatureApi
    lateinit var connectionFeatureApi: ConnectionFeatureApi
    lateinit var settingsFeatureApi: SettingsFeatureApi
    lateinit var permissionFeatureApi: PermissionFeatureApi
    lateinit var connectionStateManager: ConnectionStateManager
    lateinit var imageLoader: ImageLoader
    lateinit var permissionBannerManager: PermissionBannerManager
    lateinit var emailHelper: EmailHelper
    lateinit var userDashboardManager: UserDashboardManager
    lateinit var preferencesManager: PreferencesManager
    lateinit var webViewReloadManager: WebViewReloadManager
    lateinit var locationManager: LocationManager2
    lateinit var sendHeartbeatUseCase: SendHeartbeatUseCase
    lateinit var appConfigRepository: AppConfigRepository
    lateinit var appConfigManager: AppConfigManager
    lateinit var deviceInfoHelper: Any
    lateinit var sdkInitializer: SdkInitializer
    lateinit var appSeldaNorProvider: AppConfigProvider
    lateinit var analyticsWrapper: AnalyticsLogger
    lateinit var apiContextProvider: ApiContextProvider
    lateinit var webViewJavaScriptInterface: WebJsInterface
    lateinit var connectivityManager: NetworkMonitor

    /** The route shown now; the web view reloads and the top bar follow it. */
    val _currentRoute = MutableStateFlow("home")

    /** Set once a login (or a completed survey) has points to show. */
    val _loginSuccessState = MutableStateFlow<LoginSuccessState?>(null)

    @JvmField
    val bottomNavItemsForEligibleUser: List<BottomNavItem> = listOf(
        BottomNavItem("home", R.drawable.nav_home, R.drawable.nav_home_selected, R.string.nav_home),
        BottomNavItem("connection", R.drawable.nav_connection, R.drawable.nav_connection_selected, R.string.nav_connection),
        BottomNavItem("rewards", R.drawable.nav_rewards, R.drawable.nav_rewards_selected, R.string.nav_rewards),
        BottomNavItem("house_hold", R.drawable.nav_household, R.drawable.nav_household_selected, R.string.nav_household),
        BottomNavItem("profile", R.drawable.nav_profile, R.drawable.nav_profile_selected, R.string.nav_profile)
    )

    /** An ineligible user has no rewards or household pages. */
    @JvmField
    val bottomNavItemsForNonEligibleUser: List<BottomNavItem> = listOf(
        BottomNavItem("home", R.drawable.nav_home, R.drawable.nav_home_selected, R.string.nav_home),
        BottomNavItem("connection", R.drawable.nav_connection, R.drawable.nav_connection_selected, R.string.nav_connection),
        BottomNavItem("profile", R.drawable.nav_profile, R.drawable.nav_profile_selected, R.string.nav_profile)
    )

    private val viewModel: HomeViewModel by viewModels()

    /** The update state, whose dialog suppresses the permission banner. */
    private val updateViewModel: UpdateViewModel by viewModels()

    /** Result of the pages opened in DMSUrlActivity. */
    lateinit var dmsUrlResultLauncher: ActivityResultLauncher<android.content.Intent>

    /** Result of a platform connection page. */
    val platformResultLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPlatformResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The home pages look their features up in the registry (as MainActivity's setupFeatures does).
        listOf(homeFeatureApi, connectionFeatureApi, permissionFeatureApi, settingsFeatureApi).forEach(featureRegistry::register)
        dmsUrlResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onDmsUrlResult)
        // A completed login (LoginActivity's extras): its points, then the dashboard and the app config.
        if (savedInstanceState == null && intent.getBooleanExtra("isLoginComplete", false)) {
            val type = intent.getStringExtra("type") ?: ""
            lifecycleScope.launch {
                loginSuccessRoutine(type, intent.getBooleanExtra("showPopup", false))
                fetchHomeDashboard()
                refreshAppConfig(this@HomeActivity, type)
            }
        }
        lifecycleScope.launch { HeartbeatOnLaunch(this@HomeActivity).run() }
        lifecycleScope.launch { sdkInitializer.initializeVpnSdk(this@HomeActivity, appSeldaNorProvider.getAndroidConfig()) }
        sdkInitializer.initializeAcsSdk(applicationContext)
        enableEdgeToEdge()
        setContent { HomeScreenWithBottomNav() }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { ResumeDashboardRefresh(this@HomeActivity).run() }
    }

    /** Reloads the household or rewards page when it is the current route. */
    suspend fun reloadWebViewsIfNeeded() {
        WebViewReloadOnResume(this).run()
    }

    /** The DMS bridge of the web pages opens its pages through the launcher of this activity. */
    fun bindWebViewCallbacks() {
        webViewJavaScriptInterface.resultLauncher = dmsUrlResultLauncher
    }

    /** Web pages on the home routes load fresh: their reload manager starts from the current route. */
    fun initWebViewConfig() {
        lifecycleScope.launch { WebViewReloadOnResume(this@HomeActivity).run() }
    }

    /** The reward points the stored config gives for a key (survey or login); "0" when none. */
    suspend fun getPointsFromDatabase(key: String?): String {
        val points = userDashboardManager.getRewardPoints() ?: return "0"
        return when (key) {
            "survey" -> points.surveyCompletion
            "profile" -> points.profileCompletion
            else -> points.newPlatformConnectionPoints
        }.toString()
    }

    /**
     * A page opened in DMSUrlActivity has exited with its event (TaskDispatcher kind 11): the household
     * or rewards page it names reloads, then the dashboard refreshes and the permission banner is due
     * again, as after a completed survey.
     */
    fun onDmsUrlResult(result: ActivityResult) {
        val data = result.data ?: return
        val exitType = data.getStringExtra("exitType")
        if (result.resultCode != RESULT_OK || exitType == null) return
        lifecycleScope.launch {
            WebViewReloadTask(this@HomeActivity, exitType).run()
            SurveyCompletionRefresh(this@HomeActivity, exitType, data.getBooleanExtra("showPopup", false)).run()
            permissionBannerRoutine()
        }
    }

    fun onPlatformResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        // WebViewActivity returns its result under this key.
        val platformResult = result.data?.getParcelableExtra<PlatformResult>("extra_result") ?: return
        lifecycleScope.launch { ConnectionCompletionTask(platformResult, this@HomeActivity, result).run() }
    }

    @Composable
    fun HomeScreenWithBottomNav(modifier: Modifier? = null) {
        val navController = rememberNavController()
        val dashboard by userDashboardManager.observeDashboard().collectAsState(initial = null)
        val topBar by viewModel.contentStateFlow.collectAsState()
        // As BottomNavContent decides: "eligible", or "none" (no dashboard yet), gets the full list.
        val eligible = (dashboard?.eligibilityStatus ?: "none").let { it == "eligible" || it == "none" }
        // The permission banner refreshes once; it is suppressed off the home route and under the update dialog.
        val route = navController.currentBackStackEntryAsState().value?.destination?.route ?: _currentRoute.value
        val update by updateViewModel.updateState.collectAsState()
        PermissionBannerRefreshEffect(this)
        PermissionBannerSuppressEffect(this, remember(route) { mutableStateOf(route != "home") }, remember(update) { mutableStateOf(update) })
        Scaffold(
            modifier = modifier ?: Modifier.fillMaxSize(),
            topBar = { topbar.TopBar(topBar) },
            bottomBar = {
                BottomNavigation(
                    navController,
                    if (eligible) bottomNavItemsForEligibleUser else bottomNavItemsForNonEligibleUser,
                    viewModel,
                    eligible
                )
            }
        ) { padding ->
            HomeScreenContent.navHostContent(padding, navController, !connectivityManager.hasValidatedInternet(), this)
        }
    }

    /** Each item opens its route; the view model then sets the top bar for it. */
    @Composable
    fun BottomNavigation(
        navController: NavController,
        items: List<BottomNavItem>,
        viewModel: HomeViewModel,
        eligible: Boolean = true
    ) {
        val entry by navController.currentBackStackEntryAsState()
        val route = entry?.destination?.route ?: _currentRoute.value
        NavigationBar {
            for (item in items) {
                val selected = item.route == route
                NavigationBarItem(
                    selected = selected,
                    onClick = {
                        _currentRoute.value = item.route
                        handleNavigationAction(this@HomeActivity, navController, viewModel)
                    },
                    icon = {
                        androidx.compose.material3.Icon(
                            painterResource(if (selected) item.selectedImageRes!! else item.imageRes!!),
                            contentDescription = null
                        )
                    },
                    label = { Text(stringResource(item.label)) }
                )
            }
        }
    }

    companion object {
        /** TaskDispatcher kind 0: a page by title and URL opens in DMSUrlActivity, its result back to this activity. */
        @JvmStatic
        fun handleStringPair(activity: HomeActivity, title: String, url: String): Any {
            activity.dmsUrlResultLauncher.launch(android.content.Intent(activity, com.ralrizo.platform.dmsurl.DMSUrlActivity::class.java).putExtra("title", title).putExtra("url", url))
            return Unit
        }

        /** A click that closes what the given flag shows. */
        @JvmStatic
        fun handleStateAction(activity: HomeActivity, state: MutableState<*>): Any {
            @Suppress("UNCHECKED_CAST")
            if (state.value is Boolean) (state as MutableState<Any?>).value = false
            return Unit
        }

        /** Back to the home route. */
        @JvmStatic
        fun handleHomeAction(activity: HomeActivity, viewModel: HomeViewModel): Any {
            activity._currentRoute.value = "home"
            viewModel.navigateTo("home")
            return Unit
        }

        /** The default of the home screen's composition local: there is none outside the screen. */
        @JvmStatic
        fun defaultValue(): Any = throw IllegalStateException("CompositionLocal of HomeActivity not present")

        /** The navigation options of a bottom item (LambdaDispatcher2 kind 1): one copy of the route on top. */
        @JvmStatic
        fun processEntry(options: c2.D_2): Any {
            options.b = true
            return Unit
        }

        /** A bottom item chosen: the selected-route state takes its route. */
        @JvmStatic
        fun handleItemAction(activity: HomeActivity, item: BottomNavItem, state: MutableState<*>): Any {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = item.route
            return Unit
        }

        /** Opens the current route: the view model sets its top bar, then the nav host shows it once. */
        @JvmStatic
        fun handleNavigationAction(activity: HomeActivity, navController: NavController, viewModel: HomeViewModel): Any {
            val route = activity._currentRoute.value
            viewModel.navigateTo(route)
            navController.navigate(route) { launchSingleTop = true }
            return Unit
        }

        /** A bottom item clicked (ScreenActionHandler case 0): its route becomes current and opens. */
        @JvmStatic
        fun handleNavigation(activity: HomeActivity, navController: NavController, item: BottomNavItem, viewModel: HomeViewModel): Any {
            activity._currentRoute.value = item.route
            return handleNavigationAction(activity, navController, viewModel)
        }

        /** A bottom item on the stand-in composer (HomeActionLambda kind 0): its label, clickable. */
        @JvmStatic
        fun bottomNavItemContent(activity: HomeActivity, item: BottomNavItem, selected: Boolean, onClick: M6.a_2, position: Int, composer: Q.m_2, changed: Int): Any {
            val label = I2.f_2.e0(composer, item.label)
            (composer as Q.r_2).emitText(label)
            composer.emitClick(label, onClick)
            return Unit
        }

        /** ResetFlagLambda kind 0: a flag the home screen shows is cleared. */
        @JvmStatic
        fun updateState(state: Q.b0_2): Any {
            state.value = false
            return Unit
        }

        /**
         * DispatchLambda kind 0, the restart of the lowered home screen on the stand-in composer: the
         * screen itself is HomeScreenWithBottomNav, set as the activity's content, so nothing more is drawn.
         */
        @JvmStatic
        fun homeScreenContent(activity: HomeActivity, viewModel: HomeViewModel, groupId: Int, flags: Int, composer: Q.m_2, changed: Int): Any = Unit

        /** ThunkInvoker kinds 2 and 3: the click action handed on from the home screen runs. */
        @JvmStatic
        fun onActionClick(action: M6.a_2): Any? = action.invoke()

        @JvmStatic
        fun onSecondaryActionClick(action: M6.a_2): Any? = action.invoke()

        /** The eligibility that BottomNavContent reads from the user state. */
        @JvmStatic
        fun `HomeScreenWithBottomNav$lambda$19`(userState: MutableState<*>): Any? = userState.value

        /** The eligibility and visibility flags that HomeEligibilityEffect reads and writes. */
        /** The top bar model that BottomNavVisibilityContent draws. */
        @JvmStatic
        fun `HomeScreenWithBottomNav$lambda$17`(topBarState: MutableState<TopBarModel>): TopBarModel = topBarState.value

        @JvmStatic
        fun `HomeScreenWithBottomNav$lambda$12`(eligibilityState: MutableState<Boolean>): Boolean = eligibilityState.value

        @JvmStatic
        fun `HomeScreenWithBottomNav$lambda$15`(visibilityState: MutableState<Boolean>, visible: Boolean) {
            visibilityState.value = visible
        }
    }
}
