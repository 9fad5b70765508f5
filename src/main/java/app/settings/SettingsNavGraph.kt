/*
 * Hands three route strings, "settings", "profile" and "contact_us", to A2.x_2.m together with the
 * graph builder, each paired with a function object wrapped by Y.c_2. The first two routes get a
 * SettingsFlowLambda holding this graph and the controller, and "contact_us" gets a
 * SettingsRouteLambda with index 0. The route property repeats the first of these strings.
 */
package app.settings

import analytics.AnalyticsLogger
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.consent3.PreferencesManager
import app.config.LocalizedUrlBuilder
import feature.FeatureRegistry
import app.navigation.FeatureNavigation

class SettingsNavGraph(
    settingsRepository: SettingsRepository,
    val navigationRegistry: FeatureRegistry,
    featureConfig: PreferencesManager,
    val settingsStore: AnalyticsLogger,
    routeFactory: LocalizedUrlBuilder
) : FeatureNavigation {

    /**
     * Matches the first destination registered in registerNavGraph.
     */
    override val route: String get() = "settings"

    override fun registerNavGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        platformResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The cast smart-casts navController to NavHostController for the rest of the method,
        // which the SettingsRouteLambda constructor requires; any other NavController type throws
        // ClassCastException here, before A2.x_2.m is called.
        navController as NavHostController
        A2.x_2.m(
            navGraphBuilder,
            "settings",
            Y.c_2(
                -1070358954,
                SettingsFlowLambda(this, navController),
                true
            )
        )

        A2.x_2.m(
            navGraphBuilder,
            "profile",
            Y.c_2(
                -1407708211,
                SettingsFlowLambda(navController, this),
                true
            )
        )

        // Index 0 sends SettingsRouteLambda into its contact support branch rather than the login
        // branch.
        A2.x_2.m(
            navGraphBuilder,
            "contact_us",
            Y.c_2(
                -705773618,
                SettingsRouteLambda(navController, 0),
                true
            )
        )
    }
}
