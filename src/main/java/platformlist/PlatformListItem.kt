package platformlist

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.image.ImageLoader
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/** One platform of the list (app.platform.ui2.PlatformListItemContent): its name and a Reconnect button. */
@Composable
fun PlatformListItem(platform: PlatformUiState, imageLoader: ImageLoader, onReconnect: (PlatformUiState) -> Unit) {
    Column {
        Text(platform.name)
        TextButton(onClick = { onReconnect(platform) }) { Text("Reconnect") }
    }
}
