package navcompose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

/** Stand-in for Navigation Compose's destination builder as lowered code calls it: a route shown by a lowered lambda, with its deep links. */
class ComposeDestinationBuilder(navigator: ComposeNavigator, route: String, content: ComposableLambda) {
    val deepLinks: MutableList<NavDeepLink> = mutableListOf()

    @Suppress("UNCHECKED_CAST")
    private val builder = ComposeNavigatorDestinationBuilder(
        navigator, route, content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    )

    fun build(): NavDestination {
        deepLinks.forEach { builder.deepLink(it) }
        return builder.build()
    }
}
