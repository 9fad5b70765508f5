/*
 * Supplies per-index content for a lazy list of platforms, drawing each entry as a list item whose
 * reconnect action comes from the reconnect factory.
 */
package app.platform.ui2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import app.image.ImageLoader
import platformlist.PlatformListItem

fun PlatformListItemContent(
    platforms: List<PlatformUiState>,
    imageLoader: ImageLoader,
    onOptionsClick: (PlatformUiState) -> Unit,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
): @Composable LazyItemScope.(Int) -> Unit {
    return {
        // The index comes from the lazy list and must fall within platforms; an index out of range
        // throws.
        val platform =platforms[it]
        PlatformListItem(
            platform = platform,
            imageLoader = imageLoader,
            onReconnect = remember(platform, onOptionsClick, context, launcher) {
                CreateActionReconnect(platform, onOptionsClick, context, launcher)
            }
        )
    }
}
