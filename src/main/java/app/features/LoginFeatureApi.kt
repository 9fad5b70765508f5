package app.features

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import app.navigation.FeatureNavigation
import com.ralrizo.login.view.LoginActivity

/**
 * The login feature that MainActivity registers beside home and settings, written from its callers
 * (BaseInjectableMainActivity's inject, and the settings click that navigates to "login" when the
 * feature is registered): its "login" route opens LoginActivity.
 */
class LoginFeatureApi : FeatureNavigation {
    override val route: String = "login"

    override fun registerNavGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        platformResultLauncher: ActivityResultLauncher<Intent>
    ) {
        navGraphBuilder.activity(route) { activityClass = LoginActivity::class }
    }
}
