/*
 * Dispatches one composable call on kind: kind 0 draws a platform button for one list entry, and
 * any other kind draws a navigation back stack entry. The four constructor values are stored
 * untyped and cast inside invoke, so what each one means depends on kind. A value of the wrong
 * class fails with ClassCastException at its cast, while casts to generic types are unchecked and
 * fail only when the value is used.
 */
package app.bridge

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.components.ConnectedPlatformButton
import app.image.ImageLoader as ImageLoaderRef
import app.navigation.BackStackEntryContent
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import java.util.Locale

// Holds two composable lambdas: kind 0 renders a platform list item,
// any other kind renders the content of a back stack entry.
class PlatformItemLambda(
    private val list: Any,
    private val kind: Int,
    private val state: Any,
    private val callback: Any
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(scope: Any, arg: Any?) {
        if (kind == 0) {
            // arg is the item index; an index outside the list throws.
            val index = (arg as Number).toInt()
            val items = list as java.util.ArrayList<*>
            val item = items[index] as PlatformUiState
            val onPlatformClick = callback as (PlatformUiState) -> Unit

            // The status compare lowercases with Locale.ROOT, so "Disconnected" also matches and
            // the result does not vary with the device locale.
            ConnectedPlatformButton(
                imageLoader = state as ImageLoaderRef,
                iconUrl = item.iconUrl,
                disconnected = item.connectionStatus.lowercase(Locale.ROOT) == "disconnected",
                onClick = { onPlatformClick(item) }
            )
        } else {
            val transitionScope = scope as AnimatedContentScope
            val target = arg as NavBackStackEntry?
            // Unless the flag is set, only an entry still in the list is shown.
            val currentEntry = if (!(state as State<Boolean>).value) {
                (callback as State<List<NavBackStackEntry>>).value.lastOrNull { target == it }
            } else {
                target
            }
            if (currentEntry != null) {
                // LocalOwnersProvider supplies the entry's lifecycle, view model store and saved
                // state to the content, with saved UI state kept in the holder.
                currentEntry.LocalOwnersProvider(list as SaveableStateHolder) {
                    transitionScope.BackStackEntryContent(currentEntry)
                }
            }
        }
    }
}
