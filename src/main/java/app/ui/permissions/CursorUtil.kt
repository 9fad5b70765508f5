package app.ui.permissions

import analytics.AnalyticsLogger
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.dashboard.ui.PermissionPrimerContent
import app.dashboard.ui.PrimerLaunchEventSender
import app.dashboard.ui.SettingsLambda
import app.permission.PermissionType
import app.permissions2.PermissionsUIModel
import app.topbar.TopBarModel
import kotlin.jvm.internal.Ref
import permission.PermissionViewModel
import topbar.TopBar

/** The permissions destination's screen. */
object CursorUtil {
    /**
     * The permission primer, written from its callers. Its model is the one it is handed
     * (ActionLambda 6), or that of the permission the flow's view model asks for now
     * (PermissionActivity), or the default one (the home route's destination, which hands neither).
     * Back runs onNavigationClick; the body is PermissionPrimerContent; the bottom bar is
     * SettingsLambda kind 1, whose button skips (onSecondaryClick) and whose action label goes on
     * (onPrimaryClick), each logging its click with the permission; PrimerLaunchEventSender logs
     * the primer's launch for each permission.
     */
    @Composable
    fun PermissionsScreen(
        analyticsWrapper: AnalyticsLogger,
        permissionsUiModel: Any?,
        onNavigationClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onPrimaryClick: () -> Unit,
        showLocationPermissionOnly: Boolean
    ) {
        val type = (permissionsUiModel as? PermissionViewModel)?.let { viewModel ->
            val state by viewModel.permissionStateFlow.collectAsState()
            state.permissions.getOrNull(state.currentPermissionIndex)?.permissionType
        }
        val model = permissionsUiModel as? PermissionsUIModel ?: primerModel(type)
        val permissionType = remember { Ref.ObjectRef<Any?>() }
        permissionType.element = type
        LaunchedEffect(type) { PrimerLaunchEventSender(analyticsWrapper, permissionType)(this) }
        Scaffold(
            topBar = { TopBar(TopBarModel(null, onBackClick = onNavigationClick)) },
            bottomBar = {
                Y.c_2(-1, SettingsLambda(model, onSecondaryClick, analyticsWrapper, permissionType, onPrimaryClick, 1))
                    .invoke(currentComposer, 0)
            }
        ) { PermissionPrimerContent(model, 2)(it) }
    }

    /** The primer of a permission: location's steps and Android 13's notification texts have their own. */
    private fun primerModel(type: PermissionType?): PermissionsUIModel = when (type) {
        PermissionType.LOCATION -> PermissionsUIModel.CHECKS
        PermissionType.NOTIFICATION_ACCESS -> PermissionsUIModel.COMPACT
        else -> PermissionsUIModel.DEFAULT
    }
}
