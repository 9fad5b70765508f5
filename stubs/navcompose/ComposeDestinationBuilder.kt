package navcompose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

/** Stand-in for Navigation Compose's destination builder as lowered code calls it: a route shown by a lowered lambda, with its deep links. */
class ComposeDestinationBuilder(navigator: ComposeNavigator, route: String, content: ComposableLambda) {
    val deepLinks: MutableList<NavDeepLink> = mutableListOf()

    // The lowered lambda answers to every arity, so it is called, not cast to the content's type.
    private val builder = ComposeNavigatorDestinationBuilder(
        navigator, route, { entry -> content.invoke(this, entry, currentComposer, 0) }
    )

    fun build(): NavDestination {
        deepLinks.forEach { builder.deepLink(it) }
        return builder.build()
    }
}
