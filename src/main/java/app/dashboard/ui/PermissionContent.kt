package app.dashboard.ui

import androidx.compose.runtime.Composable
import app.ui.compose.ContentBox
import com.torvetia.permissions.ui.view.PermissionActivity
import app.ui.permissions.CursorUtil.PermissionsScreen as PermissionsDialogContent

/**
 * Permission dialog content composable.
 * Mode 0 draws the dialog content, any other mode wraps it in [ContentBox].
 */
class PermissionContent(
    val activity: PermissionActivity,
    val mode: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Any mode other than 0 builds a second instance with mode 0, so the ContentBox wraps
        // exactly one copy of the dialog content.
        when (mode) {
            // Skip is wired to the secondary button, allow to the primary one and dismiss to back.
            0 -> PermissionsDialogContent(
                analyticsWrapper = activity.analyticsWrapper,
                permissionsUiModel = activity.vm,
                onSecondaryClick = { activity.onSkip() },
                onPrimaryClick = { activity.onAllow() },
                onNavigationClick = { activity.onDismiss() },
                showLocationPermissionOnly = activity.stackOrder
            )
            else -> ContentBox { PermissionContent(activity, 0)() }
        }
    }
}
