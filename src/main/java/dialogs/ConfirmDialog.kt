package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/** The delete confirmation dialog, written from its caller (ProfileScreen): a confirm and a dismiss button. */
@Composable
fun ConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            Column {
                Button(onClick = onConfirm) { Text("Confirm") }
                Button(onClick = onDismiss) { Text("Dismiss") }
            }
        }
    }
}
