/*
 * Draws two parts of the survey flow in Compose: the survey home screen and the consent card.
 * SurveyScreenContent reads the view model's UI state and picks one of four views: a loading
 * indicator, the survey list, a closed screen or an ineligible screen. It can also overlay a
 * prompt dialog. ConsentCardContent shows a consent checkbox and a submit button, and it routes
 * every change through the consent view model instead of writing state itself. SurveyContentLambda
 * is a plain three-argument function that runs ConsentCardContent inside a Column on a given
 * composer.
 */
package app.survey

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import analytics.AnalyticsLogger as AnalyticsTracker
import common.LoadingIndicator
import app.components.PrimaryButton
import app.config.model.LegalDocument as LabelProvider
import app.survey.SurveyState as ConsentViewModel
import app.dialogs.SurveyPromptDialog
import app.eligibility.SurveyIneligibleScreen
import app.analytics.ScreenName as ScreenSource
import app.consent3.PreferencesManager as AppSession
import app.surveyclosed.SurveyClosedScreen
import app.home2.DashboardUiState as SurveyUiState
import app.home2.DashboardViewModel as SurveyViewModel

@Composable
internal fun SurveyScreenContent(
    paddingValues: PaddingValues,
    viewModel: SurveyViewModel,
    uiState: State<SurveyUiState>,
    onStartSurvey: () -> Unit,
    onShowDetails: () -> Unit,
    onShowHistory: () -> Unit,
    onShowHelp: () -> Unit,
    onShowTerms: () -> Unit,
    tracker: AnalyticsTracker,
    onShowRewards: () -> Unit,
    session: AppSession,
    showPrompt: MutableState<Boolean>
) {
    // The value is read fresh on each check, so each branch follows the latest state. Trace for a
    // user who is not loading and not ineligible, has completed the survey, is not eligible and is
    // not terminated: both sides of the outer test are false, so the ineligible screen is shown.
    // If isIneligible is true, that screen is shown whatever the other flags are.
    if (uiState.value.isLoading) {
        // Survey state is still being loaded
        LoadingIndicator(Modifier.padding(paddingValues))
    } else if (!uiState.value.eligibility.isIneligible &&
        (!uiState.value.eligibility.survey.isSurveyCompleted ||
            uiState.value.eligibility.isEligible ||
            uiState.value.eligibility.isTerminated)
    ) {
        // This runs only when the outer test passed. Being terminated always leads to the closed
        // screen. Otherwise, example: completed is false and terminated is false, so this test is
        // true and the list is shown. If completed is true and eligible is false, the closed
        // screen is shown.
        if (!uiState.value.eligibility.isTerminated &&
            (!uiState.value.eligibility.survey.isSurveyCompleted || uiState.value.eligibility.isEligible)
        ) {
            // Survey is open for this user: show its content as a list
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = dimensionResource(id = 2131099671)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131099678))
            ) {
                // Every navigation callback and the tracker are passed straight into the list
                // builder; none of them is called here.
                surveyItems(
                    uiState,
                    viewModel,
                    onStartSurvey,
                    onShowDetails,
                    onShowHistory,
                    onShowHelp,
                    onShowTerms,
                    tracker,
                    onShowRewards
                )
            }
        } else {
            // Survey was terminated, or completed without eligibility
            SurveyClosedScreen { viewModel.onSurveyClosedAcknowledged() }
        }
    } else {
        // Acknowledging this screen is reported to the view model, and the view model then decides
        // what happens next.
        SurveyIneligibleScreen { viewModel.onIneligibleAcknowledged() }
    }

    // The dialog sits outside the branch chain, so it can appear over any of the four views, even
    // while loading. Dismissing it calls the view model, and showPrompt is not cleared here.
    if (showPrompt.value) {
        SurveyPromptDialog(
            session,
            { viewModel.onPromptDismissed() },
            tracker,
            ScreenSource.HOME_SCREEN
        )
    }
}

@Composable
internal fun ColumnScope.ConsentCardContent(
    modifier: Modifier,
    consentViewModel: ConsentViewModel,
    isConsentChecked: MutableState<Boolean>,
    submissionStatus: MutableState<Int>,
    tracker: AnalyticsTracker,
    labelProvider: LabelProvider,
    onSubmissionResult: (Boolean) -> Unit,
    pendingState: MutableState<Boolean>,
    onDismiss: () -> Unit,
    isSubmitting: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    // The column keeps the same start and end padding and puts fixed spacing between the consent
    // row and the button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = 2131100546),
                top = dimensionResource(id = 2131100536),
                end = dimensionResource(id = 2131100546),
                bottom = dimensionResource(id = 2131100551)
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131100538))
    ) {
        // Consent row: toggling is only possible while nothing is submitting and no error is shown
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !isSubmitting.value && errorMessage.value.orEmpty().isEmpty()
                ) { consentViewModel.onConsentChanged(!isConsentChecked.value) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox and the whole row share one enabled rule: no submit in progress, and an
            // error message that is null or empty. Either control only asks the view model to
            // change consent, so the tick changes only when isConsentChecked is updated elsewhere.
            Checkbox(
                checked = isConsentChecked.value,
                onCheckedChange = { consentViewModel.onConsentChanged(it) },
                modifier = Modifier
                    .offset(x = -dimensionResource(id = 2131100539))
                    .clip(RoundedCornerShape(dimensionResource(id = 2131100552))),
                enabled = !isSubmitting.value && errorMessage.value.orEmpty().isEmpty(),
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(id = 2131034255),
                    uncheckedColor = colorResource(id = 2131034246),
                    checkmarkColor = Color.White,
                    disabledCheckedColor = Color.Gray,
                    disabledUncheckedColor = Color.Gray.copy(alpha = 0.5f)
                )
            )

            // Label text depends on the submission status
            val statusText = when (submissionStatus.value) {
                // Only statuses 3 and 4 swap the label. Any other value, including the starting
                // one, uses the formatted label with the document title.
                3 -> stringResource(id = 2131820711)
                4 -> stringResource(id = 2131820710)
                else -> stringResource(id = 2131820709, labelProvider.title)
            }

            // The text is shifted left by the same amount as the checkbox, so the two stay next to
            // each other. Font size and line height take the number from a dimension resource and
            // use it as sp.
            Text(
                text = statusText,
                modifier = Modifier
                    .wrapContentWidth()
                    .offset(x = -dimensionResource(id = 2131100539)),
                style = TextStyle(
                    color = colorResource(id = 2131034252),
                    fontSize = dimensionResource(id = 2131100539).value.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(2131230720)),
                    lineHeight = dimensionResource(id = 2131100543).value.sp
                )
            )
        }

        // Submit button, enabled only once consent is given
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = 2131100558)),
            text = stringResource(id = 2131820576),
            paddingRes = 2131100538,
            enabled = isConsentChecked.value,
            onClick = {
                consentViewModel.submitConsent(
                    tracker,
                    labelProvider,
                    onSubmissionResult,
                    pendingState,
                    onDismiss,
                    submissionStatus
                )
            }
        )
    }
}

/**
 * The consent card's content as lowered code hands it to the card (app.consent2.ConsentPageLayout):
 * ConsentCardContent in the card's column, with the values it captures, drawn on the real composer
 * the stand-in works for.
 */
class SurveyContentLambda(
    val modifier: Any?,
    val consentViewModel: ConsentViewModel,
    val isConsentChecked: MutableState<Boolean>,
    val submissionStatus: MutableState<Int>,
    val tracker: AnalyticsTracker,
    val labelProvider: LabelProvider,
    val onSubmissionResult: (Boolean) -> Unit,
    val pendingState: MutableState<Boolean>,
    val onDismiss: () -> Unit,
    val isSubmitting: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * This suppression covers the unchecked cast of the composable lambda at the end of invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The Column supplies the ColumnScope receiver that ConsentCardContent needs. The scope
        // argument passed to invoke is not used. A modifier that is null or of another type falls
        // back to the empty Modifier.
        val content: @Composable () -> Unit = {
            Column {
                ConsentCardContent(
                    modifier as? Modifier ?: Modifier, consentViewModel, isConsentChecked, submissionStatus, tracker, labelProvider,
                    onSubmissionResult, pendingState, onDismiss, isSubmitting, errorMessage,
                )
            }
        }
        // If the composer is a Q.r_2, its real field is used. Otherwise the argument is cast
        // straight to Composer, and that cast throws if the argument is anything else, null
        // included.
        val real = (composer as? Q.r_2)?.real ?: composer as androidx.compose.runtime.Composer
        // The content lambda is called as a function that takes a Composer and an Int, with 0 in
        // place of the received changed argument. The call returns Unit, so invoke always returns
        // Unit.
        return (content as (androidx.compose.runtime.Composer, Int) -> Unit)(real, 0)
    }
}
