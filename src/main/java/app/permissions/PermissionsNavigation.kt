/*
 * Adds the permissions destination to a navigation graph and offers composables that draw the
 * permission confirmation prompt. The destination's content is a PermissionsScreenContent of kind
 * 0, which reads the analytics logger from this object. featureRegistry is only a constructor
 * parameter and is not stored.
 */
package app.permissions

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import analytics.AnalyticsLogger
import feature.FeatureRegistry
import app.navigation.FeatureNavigation
import app.consent3.PreferencesManager
import app.ui.compose2.ConfirmationContent

class PermissionsNavigation(
    featureRegistry: FeatureRegistry,
    val analyticsWrapper: AnalyticsLogger,
    val permissionsManager: PreferencesManager
) : FeatureNavigation {
    override val route: String = "permissions"

    override fun registerNavGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        platformResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The controller and result launcher are not passed on, so the permissions destination
        // never receives them.
        val content = PermissionsScreenContent(
            kind = 0,
            owner = this
        )
        navGraphBuilder.composable(route) {
            content(this, it)
        }
    }

    /** The profile screen's permission banner, shown while show is set. */
    @Composable
    fun show(show: Boolean, onClick: () -> Unit, onDismiss: () -> Unit, remainingPermissions: List<String>) {
        // Renders nothing while show is false, and always draws the banner with isLocalized false.
        if (show) renderPermissions(false, onClick, onDismiss, remainingPermissions)
    }

    /**
     * Forwards onClick as approval and onClose as rejection, and passes the missing-permission
     * list through unchanged.
     */
    @Composable
    fun renderPermissions(
        isLocalized : Boolean,
        onClick: () -> Unit,
        onClose: () -> Unit,
        remainingPermissions: List<String>
    ) {
        ConfirmationContent(
            isLocalized = isLocalized,
            onConfirmationApproved = onClick,
            onConfirmationRejected = onClose,
            missingPermissions = remainingPermissions
        )
    }
}
