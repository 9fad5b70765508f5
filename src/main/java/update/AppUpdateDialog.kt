package update

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Offers the app update; a mandatory one can't be dismissed. */
@Composable
fun AppUpdateDialog(onUpdate: () -> Unit, title: String?, isMandatory: Boolean, onDismiss: () -> Unit, message: String?) {
    AlertDialog(
        onDismissRequest = { if (!isMandatory) onDismiss() },
        confirmButton = { TextButton(onClick = onUpdate) { Text("Update") } },
        dismissButton = if (isMandatory) null else ({ TextButton(onClick = onDismiss) { Text("Later") } }),
        title = { Text(title ?: "Update available") },
        text = { Text(message ?: if (isMandatory) "This version is no longer supported. Please update to continue." else "A new version of the app is available.") }
    )
}
