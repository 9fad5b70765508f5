/*
 * Adds the connection destination to a navigation graph. The class holds the dependencies that
 * destination reads. registerNavGraph builds one ConnectionRouteContent of kind 0 that points back
 * at this object, and the destination invokes that content with its scope and back-stack entry.
 */
package app.connection

import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import analytics.AnalyticsLogger
import app.config.LocalizedUrlBuilder
import app.connection3.ConnectionRepository2
import app.navigation.FeatureNavigation
import feature.FeatureRegistry

class ConnectionNavigation(
    val connectionRepositoryImpl: ConnectionRepository2,
    val connectionStateManager: ConnectionStateManager,
    val pageRouteManager: LocalizedUrlBuilder,
    val featureRegistry: FeatureRegistry,
    val analyticsWrapper: AnalyticsLogger
) : FeatureNavigation {
    override val route: String = "connection"

    override fun registerNavGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        platformResultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // This object is built once per registration, outside the composable lambda, so every
        // composition of the destination reuses it. Kind 0 selects the branch that casts the owner
        // back to ConnectionNavigation.
        val content = ConnectionRouteContent(0, this, navController, platformResultLauncher)
        navGraphBuilder.composable(route) {
            content(this, it)
        }
    }
}
