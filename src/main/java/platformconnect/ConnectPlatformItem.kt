package platformconnect

import analytics.AnalyticsLogger
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.image.ImageLoader
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/** One platform to connect (app.platform.ui2.PlatformListItemWithOption): its name and a Connect button. */
@Composable
fun ConnectPlatformItem(platform: PlatformUiState, imageLoader: ImageLoader, onConnect: () -> Unit, showOption: Boolean, analyticsLogger: AnalyticsLogger) {
    Column {
        Text(platform.name)
        TextButton(onClick = onConnect) { Text("Connect") }
    }
}
