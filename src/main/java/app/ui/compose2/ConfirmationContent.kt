package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torvetia.dms.R

/** Asks to grant the permissions still missing (one line each): Continue approves, Cancel rejects. */
@Composable
fun ConfirmationContent(
    isLocalized: Boolean,
    onConfirmationApproved: () -> Unit,
    onConfirmationRejected: () -> Unit,
    missingPermissions: List<String>
) {
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.permissions_missing_title))
        missingPermissions.forEach { Text(it) }
        Button(onClick = onConfirmationApproved, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_string)) }
        OutlinedButton(onClick = onConfirmationRejected, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.permissions_cancel)) }
    }
}
