package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.image.ImageLoader

/**
 * A connected platform's button in the platform list (bridge.PlatformItemLambda kind 0), written
 * from its caller: the platform's icon, which the stand-in image loader doesn't fetch, so a plain
 * round placeholder stands for it, greyed when the platform is disconnected.
 */
@Composable
fun ConnectedPlatformButton(imageLoader: ImageLoader, iconUrl: String, disconnected: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        val color = if (disconnected) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.primary
        Box(Modifier.size(32.dp).background(color, CircleShape))
    }
}
