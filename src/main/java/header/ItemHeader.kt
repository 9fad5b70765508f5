package header

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The head of the account list item (app.platform.ui3.AccountCardContent variant 0): handed no text, its click is labelled by the callback's name. */
@Composable
fun ItemHeader(modifier: Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) { Text("On click") }
}
