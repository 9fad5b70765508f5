package app.consent3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Content of a button: the label "Retry".
 */
val retryButton: @Composable (RowScope.() -> Unit) = {
    Text(text = "Retry")
}

/** The label "Retry" in [color]. */
@Composable
fun RetryButton(color: Color) = Text(text = "Retry", color = color)
