package app.ui.components

import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.ui.OutlinedButtonContent

/**
 * The profile list's label button, written from its caller (LabelButtonContent): an outlined
 * button whose body is OutlinedButtonContent with the label; no modifier or click action given
 * means none.
 */
@Composable
fun LabelButton(modifier: Modifier?, onClick: (() -> Unit)?, label: String) {
    OutlinedButton(onClick = onClick ?: {}, modifier = modifier ?: Modifier, content = OutlinedButtonContent(label))
}
