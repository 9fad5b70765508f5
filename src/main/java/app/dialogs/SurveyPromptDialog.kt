package app.dialogs

import analytics.AnalyticsLogger
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.analytics.ScreenName
import app.consent3.PreferencesManager

/** The survey cards' prompt (app.survey.SurveyScreenContent): a dialog whose one button, like a tap outside it, dismisses it. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SurveyPromptDialog(session: PreferencesManager, onDismiss: () -> Unit, tracker: AnalyticsLogger, source: ScreenName) {
    AlertDialog(onDismissRequest = onDismiss, confirmButton = { TextButton(onClick = onDismiss) { Text("Dismiss") } })
}
