@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/** A back stack entry's screen (bridge.PlatformItemLambda, the nav host's content): the content its composable destination was registered with. */
@Composable
fun AnimatedContentScope.BackStackEntryContent(entry: NavBackStackEntry) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = (entry.destination as ComposeNavigator.Destination).content
    content(entry)
}
