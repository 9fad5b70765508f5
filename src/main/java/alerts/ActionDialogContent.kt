package alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * An action dialog's body, written from its caller (ActionDialog): the title, a confirm button
 * labelled confirmText and a cancel button, in the colours handed in.
 */
@Composable
fun ActionDialogContent(
    backgroundColor: Color,
    style: AlertStyle,
    title: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    accentColor: Color,
    onCancel: () -> Unit,
    textColor: Color,
) {
    Column(Modifier.background(backgroundColor)) {
        Text(title, color = textColor)
        Button(onClick = onConfirm, colors = ButtonDefaults.buttonColors(containerColor = accentColor)) { Text(confirmText) }
        OutlinedButton(onClick = onCancel) { Text("Cancel", color = accentColor) }
    }
}
