/*
 * Draws a navigation destination by kind. Kind 0 shows the household screen with home, account and
 * feature-action callbacks. Any other kind calls n_2.i with only a home callback. Each callback is
 * remembered against the owner, and against the controller where it uses one, so recomposition
 * reuses the same instance until one of them changes.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.home.UiEventHandler as FeatureActionCallback
import app.household.RootCallbacks
import com.sun.jna.n_2

class ComposableRouteContent(
    val owner: HomeNavigationFeature,
    val navController: NavHostController,
    val kind: Int
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                val onHome = remember(owner, navController) {
                    // Kind 4 navigates to "home" and kind 5 opens the account page; each acts only
                    // when a home feature is registered.
                    NavigationActionCallback(owner, navController, 4)
                }
                val onAccount = remember(owner, navController) {
                    NavigationActionCallback(owner, navController, 5)
                }
                val onAction = remember(owner) {
                    // Keyed on owner alone because this callback takes no controller.
                    FeatureActionCallback(owner, 12)
                }
                RootCallbacks.HouseholdScreen(
                    owner.navigationState,
                    null,
                    owner.resultLauncherHolder,
                    owner.analytics,
                    onHome,
                    onAccount,
                    onAction
                )
            }
            else -> {
                val onHome = remember(owner, navController) {
                    // Kind 6 reaches the default branch, which navigates to "home" just as kind 4
                    // does.
                    NavigationActionCallback(owner, navController, 6)
                }
                n_2.i(
                    owner.navigationState,
                    null,
                    owner.resultLauncherHolder,
                    owner.analytics,
                    onHome
                )
            }
        }
    }
}
