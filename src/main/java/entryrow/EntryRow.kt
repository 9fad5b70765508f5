package entryrow

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

/** One entry's row on an account card (app.platform.ui3.AccountCardContent); its callers hand it no text to show. */
@Composable
fun EntryRow(entry: Any) {
    Row {}
}
