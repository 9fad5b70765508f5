/*
 * Zero-argument navigation actions chosen by kind. Each kind first checks the owner's feature
 * registry, so a missing feature turns the action into a no-op. Kinds 0, 1, 3 and 4 and the
 * default navigate within the graph. Kind 2 starts a permissions activity, and kind 5 opens the
 * account page with no result launcher.
 */
package app.navigation

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.decode.ValueDecoder
import feature.FeatureRegistry
import app.navigation.FeatureNavigation
import com.torvetia.permissions.ui.view.PermissionActivity
import com.torvetia.permissions.ui.view.PermissionsConsentActivity

class NavigationActionCallback(
    val owner: HomeNavigationFeature,
    val navController: NavController,
    val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val connectionStatusType = "connection"
                // Navigates only when a "connection" feature is registered.
                if (owner.loginStatus.modules[connectionStatusType] != null) {
                    navController.navigate(connectionStatusType)
                }
                Unit
            }
            1 -> {
                if (owner.loginStatus.homeFeature() != null) {
                    // Needs only a home feature, not a registered "rewards" module, before it
                    // navigates.
                    navController.navigate("rewards", ValueDecoder(28))
                }
                Unit
            }
            2 -> {
                val context = navController.context
                // With no consent missing, the permission screen opens for all permissions rather
                // than location only. With consent missing, the consent screen opens instead. Both
                // paths need a permissions feature.
                if (!owner.preferences.hasMissingPermissionConsent()) {
                    val it: FeatureRegistry = owner.loginStatus
                    if (it.permissionsFeature() != null) {
                        context.startActivity(
                            Intent(context, PermissionActivity::class.java).apply {
                                putExtra("showLocationPermissionOnly", false)
                            }
                        )
                    }
                } else {
                    val it: FeatureRegistry = owner.loginStatus
                    if (it.permissionsFeature() != null) {
                        context.startActivity(Intent(context, PermissionsConsentActivity::class.java))
                    }
                }
                Unit
            }
            3 -> {
                val loginStatusType = "login"
                if (owner.loginStatus.modules[loginStatusType] != null) {
                    // ActionDispatcher(4) pops up to destination id 0 inclusively before it moves
                    // to login.
                    navController.navigate(loginStatusType, ActionDispatcher(4) as NavOptionsBuilder.() -> Unit)
                }
                Unit
            }
            4 -> {
                val nav = owner.loginStatus
                if (nav.homeFeature() != null) {
                    navController.navigate("home", ValueDecoder(29))
                }
                Unit
            }
            5 -> {
                // The cast below throws if the registered home feature is some other
                // FeatureNavigation type.
                val context: FeatureNavigation? = owner.loginStatus.homeFeature()
                if (context != null) {
                    val navController = this.navController
                    val context1 = navController.context
                    (context as HomeNavigationFeature).openAccountPage(context1, null)
                }
            }
            else -> {
                val context = owner.loginStatus
                if (context.homeFeature() != null) {
                    navController.navigate("home", ValueDecoder(29))
                }
            }
        }
    }
}
