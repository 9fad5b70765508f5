package app.eligibility

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The survey cards' ineligible state (app.survey.SurveyScreenContent): a button, named as its action is, that acknowledges it. */
@Composable
fun SurveyIneligibleScreen(onIneligibleAcknowledged: () -> Unit) {
    TextButton(onClick = onIneligibleAcknowledged) { Text("Ineligible") }
}
