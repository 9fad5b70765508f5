package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.consent3.OnScreenMessage
import app.ui.compose3.showMessageCard

/** A message card with an action button and a close button; a request from outside goes to [onDismissRequest]. */
@Composable
fun DismissibleDialog(
    onClick: () -> Unit,
    message: OnScreenMessage,
    label: String,
    onDismissRequest: () -> Unit,
    dismissLabel: String,
    onDismissClick: () -> Unit,
    titleColor: Color,
    textColor: Color,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Column(Modifier.background(Color.White).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            showMessageCard(message)
            TextButton(onClick = onClick) { Text(label, color = titleColor) }
            TextButton(onClick = onDismissClick) { Text(dismissLabel, color = textColor) }
        }
    }
}
