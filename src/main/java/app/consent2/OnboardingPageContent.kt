/*
 * Draws the top of the consent onboarding in a column: a top bar built from the legal document's
 * title, then a step indicator while any pages exist. The back action reports the current page to
 * the survey state and then calls onConsentComplete.
 */
package app.consent2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.config.model.LegalDocument
import app.survey.SurveyState
import topbar.TopBar
import app.webview.ViewModelFactoryHelper
import app.ui.compose3.showConsentProgress

@Composable
fun OnboardingPageContent(
    context: Context,
    titleProvider: LegalDocument,
    currentPageState: MutableState<Int>,
    pageChangeCallback: SurveyState,
    onConsentComplete: () -> Unit,
    pagesState: MutableState<List<Any>>
) {
    Column {
        val topbarTitle = titleProvider.title

        val topbarViewModel = ViewModelFactoryHelper.buildSimpleTopBar(context, topbarTitle)

        // The copy keeps the built bar but clears its title and hides the back button, brand icon
        // and divider; the back handler reports a page of at least 0, so page 2 reports 2 and page
        // 0 reports 0.
        val topBarModel = topbarViewModel.copy(
            title = null,
            shouldShowBackButton = false,
            onBackClick = {
                pageChangeCallback.onPageChanged(if (currentPageState.value > 0) (currentPageState.value) else 0)
                onConsentComplete()
            },
            shouldShowBrandIcon = false,
            onBrandIconClick = { },
            onNotificationClick = null,
            onHelpClick = null,
            showDivider = false,
            centreLogo = false
        )

        TopBar(topBarModel)

        val pages = pagesState.value

        // With an empty page list no indicator is drawn, so total is never 0; with four pages on
        // page 1 it shows step 1 of 4.
        if (pages.isNotEmpty()) {
            showConsentProgress(
                step = currentPageState.value,
                total = pages.size,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
