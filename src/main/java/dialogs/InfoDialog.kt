package dialogs

import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/** The dialog shown after a successful request, written from its caller (ProfileScreen): a dismiss button. */
@Composable
fun InfoDialog(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            Button(onClick = onDismiss) { Text("Dismiss") }
        }
    }
}
