/*
 * Provides route content that composes nothing. It matches the four-argument shape that composable
 * route content takes at the Composer level: scope, back stack entry, composer and change flags.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

// Route content that draws nothing
internal val emptyRouteContent: Function4<
        AnimatedContentScope,
        NavBackStackEntry, Composer, Int, Unit
        > =
    object : Function4<
            AnimatedContentScope,
            NavBackStackEntry,
            Composer,
            Int, Unit> {
        override fun invoke(
            scope: AnimatedContentScope,
            entry: NavBackStackEntry,
            composer: Composer,
            changed: Int
        ) {
        }
    }
