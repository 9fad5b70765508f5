package app.ui.compose2

import analytics.AnalyticsLogger
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.ScreenName
import app.home.data.HomeRepositoryImpl
import app.home2.DashboardViewModel
import app.survey.SurveyScreenContent
import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.R

/**
 * The home dashboard (route "home"): the panelist's name and id, total points, connected accounts
 * and permissions granted, from DashboardViewModel's state, with the home feature's actions. The
 * dashboard is fetched again each time the screen is first shown.
 */
@Composable
fun HomeScreenContent(
    viewModel: DashboardViewModel?,
    analyticsLogger: AnalyticsLogger,
    homeRepository: HomeRepositoryImpl,
    onAccountClick: () -> Unit,
    onSupportClick: () -> Unit,
    onConnectClick: () -> Unit,
    onAddMemberClick: () -> Unit,
    onAddDeviceClick: () -> Unit,
    onRewardsClick: () -> Unit,
    onPermissionClick: () -> Unit,
    onLoginClick: () -> Unit,
    onStartSurvey: () -> Unit
) {
    // Without one given, the activity's view model, made by the activity's factory (the app's).
    val dashboardViewModel = viewModel
        ?: androidx.lifecycle.viewmodel.compose.viewModel<DashboardViewModel>(LocalContext.current as ViewModelStoreOwner)
    val dashboardState = dashboardViewModel.dashboardStateFlow.collectAsState()
    val state by dashboardState
    LaunchedEffect(Unit) {
        analyticsLogger.logPageView(ScreenName.HOME_SCREEN, null, null, null)
        dashboardViewModel.refreshPermissionStatus()
        try {
            homeRepository.refreshHomeData()
        } catch (e: Exception) {
            AppLogger.e("HomeScreenContent", "Dashboard refresh failed: ${e.message}", e)
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(state.userProfile.name.ifEmpty { state.userName })
        state.panelistId?.let { Text(stringResource(R.string.home_panelist_id, it)) }
        Text(stringResource(R.string.home_total_points, state.userDashboard.formattedTotalPoints))
        Text(stringResource(R.string.home_connected_accounts, state.totalConnectedPlatforms))
        state.connectedPlatforms.forEach { Text(it.name) }
        Text(stringResource(R.string.home_permissions_granted, state.currentPermissionCount, state.totalPermissions))
        if (state.currentPermissionCount < state.totalPermissions) {
            TextButton(onClick = onPermissionClick) { Text(stringResource(R.string.home_enable_permissions)) }
        }
        TextButton(onClick = onConnectClick) { Text(stringResource(R.string.home_connect_accounts)) }
        TextButton(onClick = onRewardsClick) { Text(stringResource(R.string.nav_rewards)) }
        TextButton(onClick = onAddMemberClick) { Text(stringResource(R.string.page_title_add_member)) }
        TextButton(onClick = onAddDeviceClick) { Text(stringResource(R.string.page_title_add_device)) }
        TextButton(onClick = onAccountClick) { Text(stringResource(R.string.page_title_account)) }
        TextButton(onClick = onSupportClick) { Text(stringResource(R.string.page_title_support)) }
        if (state.userDashboard.isTerminated) {
            TextButton(onClick = onLoginClick) { Text(stringResource(R.string.home_log_in)) }
        }
        // The survey cards: loading, the open survey, closed, ineligible, and the prompt that the
        // permission banner raises, from the dashboard's state (a bounded box: the list scrolls itself).
        val banner by dashboardViewModel.permissionBanner.collectAsState()
        val showPrompt = remember(banner.isPromptVisible) { mutableStateOf(banner.isPromptVisible) }
        Box(Modifier.height(480.dp)) {
            SurveyScreenContent(
                PaddingValues(0.dp), dashboardViewModel, dashboardState, onStartSurvey, onAccountClick, onRewardsClick, onSupportClick,
                onAccountClick, analyticsLogger, onRewardsClick, dashboardViewModel.preferencesManager, showPrompt,
            )
        }
    }
}
