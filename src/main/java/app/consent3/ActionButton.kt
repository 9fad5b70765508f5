package app.consent3

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The button under a message (called by showMessage), written from that caller: its text on a
 * button that calls onClick.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun showActionButton(
    text: String,
    modifier: Modifier,
    paddingResId: Int,
    textSizeResId: Int,
    boldText: Boolean,
    marginResId: Int,
    enabled: Boolean,
    cornerRadiusResId: Int,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text)
    }
}
