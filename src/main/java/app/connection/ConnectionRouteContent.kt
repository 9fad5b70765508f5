/*
 * Renders a navigation destination by switching on an integer kind and casting the untyped owner
 * to the feature type that kind expects, so a mismatched pairing throws a ClassCastException
 * during composition. Each branch builds its callbacks inside remember, keyed on the owner,
 * controller and launcher. Those callbacks survive recomposition and are rebuilt only when one of
 * those keys changes. They are then handed to a screen composable.
 */
package app.connection

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.home.ClickActionHandler
import app.navigation.HomeNavigationFeature
import app.navigation.NavigationActionCallback
import app.navigation.UrlActionCallback
import app.platform.ui2.ConnectPlatformScreen
import app.ui.compose2.HomeScreenContent

/**
 * Destination content shared by the connection route (kind 0) and the home route (any other kind).
 */
class ConnectionRouteContent(
    private val kind: Int,
    private val feature: Any,
    private val navController: NavController,
    private val resultLauncher: ActivityResultLauncher<Intent>
) {
    /**
     * Called from a route's composable lambda with that lambda's AnimatedContentScope and
     * back-stack entry; neither branch reads either parameter.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        when (kind) {
            0 -> {
                val navigation = feature as ConnectionNavigation

                val analytics = navigation.analyticsWrapper

                // The handler is rebuilt only when the feature, controller or launcher changes,
                // and the screen triggers it through the wrapper object passed below.
                val clickAction = remember(navigation, navController, resultLauncher) {
                    ClickActionHandler(
                        navigation,
                        2,
                        navController,
                        resultLauncher
                    )
                }

                // The lowered screen runs on the stand-in composer kept at this call site; with no
                // view model handed in, it takes the one of the current ViewModelStoreOwner.
                Y.c_2(-1417444791) { lowered: Any?, changed: Any? ->
                    ConnectPlatformScreen(analytics, null, e.c_2(resultLauncher), object : M6.a_2 { override fun invoke(): Any? = clickAction() }, lowered as Q.m_2, changed as Int)
                }.invoke(currentComposer, 0)
            }
            else -> {
                val navigation = feature as HomeNavigationFeature

                val repository = navigation.homeRepository

                // The four UrlActionCallback instances differ only in their final index, 0 to 3.
                // HomeScreenContent receives them interleaved with the navigation callbacks, so
                // changing the argument order there changes which slot triggers which action.
                val firstUrlAction = remember(navigation, navController, resultLauncher) {
                    UrlActionCallback(navigation, navController, resultLauncher, 0)
                }
                val secondUrlAction = remember(navigation, navController, resultLauncher) {
                    UrlActionCallback(navigation, navController, resultLauncher, 1)
                }
                // NavigationActionCallback takes no launcher, so its remember keys leave
                // resultLauncher out, and a new launcher keeps the existing instance.
                val firstNavigationAction = remember(navigation, navController) {
                    NavigationActionCallback(navigation, navController, 0)
                }
                val thirdUrlAction = remember(navigation, navController, resultLauncher) {
                    UrlActionCallback(navigation, navController, resultLauncher, 2)
                }
                val fourthUrlAction = remember(navigation, navController, resultLauncher) {
                    UrlActionCallback(navigation, navController, resultLauncher, 3)
                }
                val secondNavigationAction = remember(navigation, navController) {
                    NavigationActionCallback(navigation, navController, 1)
                }
                val thirdNavigationAction = remember(navigation, navController) {
                    NavigationActionCallback(navigation, navController, 2)
                }
                val fourthNavigationAction = remember(navigation, navController) {
                    NavigationActionCallback(navigation, navController, 3)
                }
                // The survey's start opens the survey page through the connection feature (ClickActionHandler kind 2).
                val surveyAction = remember(navigation, navController, resultLauncher) {
                    // loginStatus is not a remember key, so a changed connection module entry is
                    // picked up only when the navigation, controller or launcher changes.
                    ClickActionHandler(navigation.loginStatus.modules["connection"], 2, navController, resultLauncher)
                }

                // The survey handler is wrapped in a lambda so the screen receives a plain
                // function rather than the handler object.
                HomeScreenContent(
                    null,
                    navigation.navigationState,
                    repository,
                    firstUrlAction,
                    secondUrlAction,
                    firstNavigationAction,
                    thirdUrlAction,
                    fourthUrlAction,
                    secondNavigationAction,
                    thirdNavigationAction,
                    fourthNavigationAction,
                    { surveyAction() }
                )
            }
        }
    }
}
