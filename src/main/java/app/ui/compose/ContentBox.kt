package app.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around a screen's content, as PermissionContent calls it. */
object ContentBox {
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = MaterialTheme(content = content)
}
