/*
 * Carries out the two permission actions of the profile screen, chosen by kind. Kind 0 hides the
 * permission banner in the view model's state and then starts either the consent activity or the
 * permission activity. Any other kind collects the names of required permissions that are still
 * missing, stores them in the state and shows the banner.
 */
package app.settings.ui

import android.content.Context
import android.content.Intent
import app.profile2.ProfileViewModel
import app.permission.PermissionChecker
import app.permissions.PermissionsNavigation
import com.ralrizo.applogger.AppLogger
import com.torvetia.permissions.ui.view.PermissionActivity
import com.torvetia.permissions.ui.view.PermissionsConsentActivity

class ProfilePermissionAction(
    @JvmField val viewModel: ProfileViewModel,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val currentState = viewModel._uiState.value
                viewModel._uiState.value = currentState.copy(showPermissionBanner = false)
                val registry = viewModel.permissionBanners
                val navigation = registry.permissionsFeature()
                // Opens the consent screen while a permission consent is missing, and otherwise the
                // permission screen with location-only turned off. If the feature lookup returns
                // null, nothing opens, but the banner stays hidden. A value that is not a
                // PermissionsNavigation makes this cast throw.
                if (navigation != null && (navigation as PermissionsNavigation).permissionsManager.hasMissingPermissionConsent()) {
                    // permissionsFeature is called again for each check instead of reusing
                    // navigation, so each launch depends on a fresh non-null result.
                    if (registry.permissionsFeature() != null) {
                        context.startActivity(Intent(context, PermissionsConsentActivity::class.java))
                    }
                } else if (registry.permissionsFeature() != null) {
                    context.startActivity(
                        Intent(context, PermissionActivity::class.java).apply {
                            putExtra("showLocationPermissionOnly", false)
                        },
                    )
                }
            }
            else -> {
                // When permissionsFeature returns null, orEmpty turns the result into an empty
                // list, so the banner is shown with no remaining names.
                val missingPermissionNames = viewModel.permissionBanners.permissionsFeature()?.let {
                    val requiredPermissions = PermissionChecker.getRequiredPermissions(false)
                    val missingPermissions = PermissionChecker.getMissingPermissions(context)
                    // The list keeps the required order and drops required entries whose
                    // permissionType is not among the missing ones. For example, required A, B, C
                    // with missing C and A gives the names of A and then C.
                    requiredPermissions.mapNotNull { requiredType ->
                        missingPermissions.find { status -> status == requiredType.permissionType }?.let { requiredType.permissionName }
                    }
                }.orEmpty()
                val currentState = viewModel._uiState.value
                viewModel._uiState.value = currentState.copy(
                    showPermissionBanner = true,
                    remainingPermissions = missingPermissionNames,
                )
                AppLogger.d("ProfileViewModel", "Enable permissions clicked - showing banner")
            }
        }
    }
}
