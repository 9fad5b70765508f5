package input

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog

/**
 * The dialog that asks for a value, written from its caller (ProfileScreen): a text field whose
 * every change goes to onValueChange, a dismiss and a confirm button.
 */
@Composable
fun InputDialog(onDismiss: () -> Unit, onValueChange: (String) -> Unit, onConfirm: () -> Unit) {
    var value by remember { mutableStateOf("") }
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            Column {
                TextField(value = value, onValueChange = { value = it; onValueChange(it) })
                Button(onClick = onDismiss) { Text("Dismiss") }
                Button(onClick = onConfirm) { Text("Confirm") }
            }
        }
    }
}
