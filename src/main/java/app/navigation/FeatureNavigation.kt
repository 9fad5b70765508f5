package app.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

/**
 * A navigation feature (home, connection, permissions, settings, ...): registers its routes in the
 * host's nav graph; FeatureRegistry keeps it under its route.
 */
interface FeatureNavigation {
    val route: String

    fun registerNavGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        platformResultLauncher: ActivityResultLauncher<Intent>
    )
}
