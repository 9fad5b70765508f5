/*
 * Supplies lazy-list content that draws each platform as a connect item, wires its click to the
 * connect action factory, and passes the option flag and analytics logger straight through.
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
import analytics.AnalyticsLogger
import platformconnect.ConnectPlatformItem

fun PlatformListItemWithOption(
    platforms: List<PlatformUiState>,
    imageLoader: ImageLoader,
    onOptionsClick: (PlatformUiState) -> Unit,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    showOption: Boolean,
    imageAnalyticsLogger: AnalyticsLogger
): @Composable LazyItemScope.(Int) -> Unit {
    return {
        val platform =platforms[it]
        // The keys match the four values the action captures; showOption and the logger are not
        // keys because the action never reads them.
        val com = remember(platform, onOptionsClick, context, launcher) {
            CreateActionConnect(platform, onOptionsClick, context, launcher)
        }
        
        ConnectPlatformItem(
            platform = platform,
            imageLoader = imageLoader,
            onConnect = com,
            showOption = showOption,
            analyticsLogger = imageAnalyticsLogger
        )
    }
}
