package app.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.image.ImageLoader
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * One platform of the managed-platforms list: its name and connection status; a click hands the
 * platform to onPlatformClick. The image loader is the list's (its icon is not drawn here).
 */
@Composable
fun PlatformItem(platform: PlatformUiState, imageLoader: ImageLoader, onPlatformClick: (PlatformUiState) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onPlatformClick(platform) }.padding(16.dp)) {
        Text(platform.name)
        Spacer(Modifier.width(8.dp))
        Text(platform.connectionStatus)
    }
}
