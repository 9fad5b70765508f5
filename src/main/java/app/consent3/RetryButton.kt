package app.consent3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Content of a button: the label "Retry".
 */
private val retryButton: @Composable (RowScope.() -> Unit) = {
    Text(text = "Retry")
}
