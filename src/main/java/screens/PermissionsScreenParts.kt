package screens

import analytics.AnalyticsLogger
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import models.PermissionsUiModel

/**
 * The permissions screen's body and bottom bar (PermissionsHelper.PermissionsScreen), written from
 * that caller: the body shows the model's title in its text colour; the bar's two callbacks are
 * buttons labelled by their names. The logger and screen name it is handed are not used.
 */
@Composable
fun PermissionsContent(model: PermissionsUiModel) {
    Text(stringResource(model.titleRes), color = colorResource(model.textColorRes))
}

@Composable
fun PermissionsBottomBar(
    model: PermissionsUiModel,
    onPrimaryClick: () -> Unit,
    analytics: AnalyticsLogger,
    screenName: String,
    onSecondaryClick: () -> Unit,
) {
    Row {
        Button(onClick = onSecondaryClick) { Text("Secondary") }
        Button(onClick = onPrimaryClick) { Text("Primary") }
    }
}
