package dialogs

import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/** The dialog shown after a failed request, written from its caller (ProfileScreen): a dismiss button. */
@Composable
fun MessageDialog(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            Button(onClick = onDismiss) { Text("Dismiss") }
        }
    }
}
