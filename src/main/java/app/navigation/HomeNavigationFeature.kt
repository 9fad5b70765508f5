/*
 * Registers the "home", "house_hold" and "rewards" destinations on a navigation graph and opens
 * the account and support web pages in DMSUrlActivity. registerNavGraph stores the platform result
 * launcher on resultLauncherHolder before it adds any destination. The route content objects share
 * this instance and the host controller, and they read its navigationState, resultLauncherHolder
 * and analytics fields when they draw.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.config.LocalizedUrlBuilder
import app.connection.ConnectionRouteContent
import feature.FeatureRegistry
import app.home.data.HomeRepositoryImpl
import app.webview2.EmailHelper
import app.webview2.WebJsInterface
import app.webview2.WebViewReloadManager
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.dmsurl.DMSUrlActivity
import analytics.AnalyticsLogger
import app.consent3.PreferencesManager

class HomeNavigationFeature(
    val homeRepository: HomeRepositoryImpl,
    val loginStatus: FeatureRegistry,
    val urlBuilder: LocalizedUrlBuilder,
    val resultLauncherHolder: WebJsInterface,
    reloadManager: WebViewReloadManager,
    val analytics: EmailHelper,
    val navigationState: AnalyticsLogger,
    val preferences: PreferencesManager
) : FeatureNavigation {
    /**
     * Route name of this feature; startRoute returns the same string.
     */
    override val route: String = "home"

    override fun registerNavGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        platformResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The cast throws unless the controller is a NavHostController, the type
        // ComposableRouteContent requires.
        navController as NavHostController
        resultLauncherHolder.resultLauncher = platformResultLauncher
        AppLogger.d(
            "WebViewJavaScriptInterface",
            "DMSUrl result launcher set"
        )
        
        // Each content object is built once per registration and reused on every composition of
        // its destination.
        val homeContent = ConnectionRouteContent(1, this, navController, platformResultLauncher)
        navGraphBuilder.composable("home") {
            homeContent(this, it)
        }
        
        // Kind 0 draws the household screen, and kind 1 below takes the other branch.
        val houseHoldContent = ComposableRouteContent(this, navController, 0)
        navGraphBuilder.composable("house_hold") {
            houseHoldContent(this, it)
        }
        
        val rewardsContent = ComposableRouteContent(this, navController, 1)
        navGraphBuilder.composable("rewards") {
            rewardsContent(this, it)
        }
    }
    
    fun startRoute(): String {
        return "home"
    }
    
        /**
         * Builds an intent with a localized title and a URL. The URL is the fixed host prefix
         * joined with the configured support path, then passed through buildLocalizedUrl.
         */
        fun openSupportPage(context: Context, resultLauncher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(context, DMSUrlActivity::class.java).apply {
                putExtra("title", context.getString(2131821156))
    
                val fullUrl = urlBuilder
                val supportFullUrl = fullUrl.buildLocalizedUrl(
                    "https://app.example" + fullUrl.appConfigManager.pageRoutes.supportPath
                )
    
                putExtra("url", supportFullUrl)
            }
    
            // A non-null launcher takes the intent so that the result returns to its caller;
            // otherwise the activity starts with no result.
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
        
    /**
     * Same steps as openSupportPage, but with the account title resource and the configured
     * account path.
     */
    fun openAccountPage(context: Context, resultLauncher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(context, DMSUrlActivity::class.java).apply {
                putExtra("title", context.getString(2131821157))
    
                val fullUrl = urlBuilder
                val accountFullUrl = fullUrl.buildLocalizedUrl(
                    "https://app.example" + fullUrl.appConfigManager.pageRoutes.accountPath
                )
    
                putExtra("url", accountFullUrl)
            }
            
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
}
