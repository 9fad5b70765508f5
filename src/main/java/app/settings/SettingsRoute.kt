package app.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.LoginGate
import app.home.DispatchLambda2 as IndexedAction
import app.ui.compose3.ProfileScreen as profileScreen

// ============================================
// SETTINGS SCREEN COMPOSABLE
// ============================================

/** Content of the login gate destination. */
fun SettingsNavGraph.LoginGateRoute(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val navGraph = this
    return {
        // Keyed on navGraph and navController, so the same action instance survives recomposition
        // and is rebuilt only when either changes.
        val onHomeClick = remember(navGraph, navController) { SettingClickAction(navGraph, navController, 0) }
        val onLoginClick = remember(navGraph, navController) { SettingClickAction(navGraph, navController, 1) }
        LoginGate(null, onHomeClick, onLoginClick)
    }
}

/** Content of the settings destination. */
fun SettingsNavGraph.SettingsRoute(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val navGraph = this
    return {
        // OpenScreenAction instances are keyed on context alone, since they take no navGraph.
        val context = navController.context
        val store = navGraph.settingsStore
        // Arguments are positional, so their order must match profileScreen's parameters; kinds 2,
        // 3, 4 and 5 give FAQ, quick guide, account details and rating.
        // The two view models are the hosting activity's, from the app's factory as its other view
        // models are (no Hilt code is generated for the screen's defaults); the link action takes
        // the link as its only argument.
        val activity = context as ViewModelStoreOwner
        @Suppress("UNCHECKED_CAST")
        profileScreen(
            store,
            viewModel(activity),
            viewModel(activity),
            onContactUs = remember(context) { OpenScreenAction(context, 0) },
            onFaq = remember(navGraph, navController) { SettingClickAction(navGraph, navController, 2) },
            onQuickGuide = remember(navGraph, navController) { SettingClickAction(navGraph, navController, 3) },
            onAccount = remember(navGraph, navController) { SettingClickAction(navGraph, navController, 4) },
            onAccountDetails = remember(context) { OpenScreenAction(context, 1) },
            onAboutUs = remember(context) { OpenScreenAction(context, 2) },
            onOpenLink = remember(navGraph, context) { IndexedAction(15, navGraph, context) } as (String?) -> Unit,
            onOpenStorePage = remember(navGraph, navController) { SettingClickAction(navGraph, navController, 5) },
            onLanguage = remember(context) { OpenScreenAction(context, 3) },
        )
    }
}
