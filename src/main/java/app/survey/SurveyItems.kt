package app.survey

import analytics.AnalyticsLogger
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import app.home.ClickActionHandler
import app.home2.DashboardUiState
import app.home2.DashboardViewModel

/**
 * The open survey's list (SurveyScreenContent): the survey's card, the step reached out of its
 * questions with its start, which is logged as survey_started first (ClickActionHandler kind 7),
 * then one item for each other action it is handed.
 */
@Suppress("UNUSED_PARAMETER")
internal fun LazyListScope.surveyItems(
    uiState: State<DashboardUiState>,
    viewModel: DashboardViewModel,
    onStartSurvey: () -> Unit,
    onShowDetails: () -> Unit,
    onShowHistory: () -> Unit,
    onShowHelp: () -> Unit,
    onShowTerms: () -> Unit,
    tracker: AnalyticsLogger,
    onShowRewards: () -> Unit,
) {
    item {
        val state = uiState.value
        val survey = state.eligibility.survey
        Column {
            Text("${survey.surveyAnswerStep}/${survey.totalSurveyQuestionCount}")
            TextButton(onClick = { ClickActionHandler(tracker, 7, state, onStartSurvey).invoke() }) { Text("Start survey") }
        }
    }
    item { TextButton(onClick = onShowDetails) { Text("Details") } }
    item { TextButton(onClick = onShowHistory) { Text("History") } }
    item { TextButton(onClick = onShowHelp) { Text("Help") } }
    item { TextButton(onClick = onShowTerms) { Text("Terms") } }
    item { TextButton(onClick = onShowRewards) { Text("Rewards") } }
}
