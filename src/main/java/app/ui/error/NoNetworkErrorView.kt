package app.ui.error

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torvetia.dms.R

/** The offline banner, written from its caller (ProfileScreenContent): a retry button, while show is set. */
@Composable
fun NoNetworkErrorView(show: Boolean, onRetry: () -> Unit) {
    if (show) Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
}
