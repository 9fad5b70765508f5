package common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** An error's title and details, with a button that runs [onAction]. */
@Composable
fun ErrorMessage(message: String, details: String, actionLabel: String, onAction: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, style = MaterialTheme.typography.titleMedium)
        Text(details)
        Button(onClick = onAction) { Text(actionLabel) }
    }
}
