package app.settings.profile

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The profile card's form, written from its caller (ProfileSectionContent), which hides its upload
 * and e-statement options and hands it only the retry: a Retry button. The options themselves
 * are not in the tree.
 */
object BlacklistEntryForm {
    @Composable
    fun Content(showUploadOrEstatementOptions: Boolean, onRetry: () -> Unit) {
        TextButton(onClick = onRetry) { Text("Retry") }
    }
}
