package app.ui.permissions

import analytics.AnalyticsLogger
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.analytics.ScreenName
import com.torvetia.dms.R

/** The permissions destination's screen. */
object CursorUtil {
    /**
     * The permission primer: logged once as a page view, then Back (onNavigationClick), the title,
     * and the Allow (onPrimaryClick) and Not now (onSecondaryClick) buttons.
     */
    @Composable
    fun PermissionsScreen(
        analyticsWrapper: AnalyticsLogger,
        permissionsUiModel: Any?,
        onNavigationClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onPrimaryClick: () -> Unit,
        showLocationPermissionOnly: Boolean
    ) {
        LaunchedEffect(Unit) { analyticsWrapper.logPageView(ScreenName.PERMISSION_PRIMER, null, null, null) }
        Column(Modifier.fillMaxWidth()) {
            TextButton(onClick = onNavigationClick) { Text(stringResource(R.string.permissions_back)) }
            Text(stringResource(R.string.permissions_title))
            Button(onClick = onPrimaryClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.permissions_allow)) }
            OutlinedButton(onClick = onSecondaryClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.permissions_not_now)) }
        }
    }
}
