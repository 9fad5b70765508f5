package app.surveyclosed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The survey cards' closed state (app.survey.SurveyScreenContent): a button, named as its action is, that acknowledges it. */
@Composable
fun SurveyClosedScreen(onSurveyClosedAcknowledged: () -> Unit) {
    TextButton(onClick = onSurveyClosedAcknowledged) { Text("Survey closed") }
}
