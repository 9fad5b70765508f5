/*
 * Shows the onboarding pages in a horizontal pager with progress dots and a Continue button, and
 * moves through the pages on its own. Two effects share remembered state. One copies the pager's
 * page into currentPageState after each page change. The other runs autoScrollPages, which fills
 * progress in 100 steps of 20 ms and then scrolls on, until the last page or until
 * autoScrollEnabled is false, and finally sets it false. Continue logs completion, then calls
 * onOnboardingFinished.
 */
package app.consent2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import analytics.AnalyticsLogger
import app.permissions.PermissionsScreenContent
import app.ui.ButtonComposables
import app.ui.ComposeUtils
import app.ui.CursorUtil
import com.ralrizo.onboarding.R
import com.ralrizo.onboarding.ui.model.OnboardingUIModel
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

@Composable
fun OnboardingScreen(
    onOnboardingFinished: () -> Unit,
    analytics: AnalyticsLogger,
    modifier: Modifier = Modifier
) {

    CursorUtil.setSystemBarColor(MaterialTheme.colorScheme.surface, true)
    val resetApp = onOnboardingFinished

    // The list is read on each composition; its size sets the pager count, the dot count and where
    // auto-scroll stops.
    val onboardingScreensList = OnboardingUIModel.getAllPages()
    val pagerState = rememberPagerState()

    // Runs from 0 to 1 for the current page; each auto-scroll step adds 0.01.
    val progress = remember { mutableFloatStateOf(0f) }
    var currentPageState = remember { mutableIntStateOf(0) }
    // Starts true so auto-scroll begins at once; it also keys the auto-scroll effect below.
    var autoScrollEnabled = remember { mutableStateOf(true) }

    // Keyed on the pager page, so it reruns after each swipe or automatic scroll; the loop adds 1
    // to currentPageState to pick the next page.
    LaunchedEffect(pagerState.currentPage) {
        handlePageChange(pagerState, progress, autoScrollEnabled, currentPageState)
    }

    // When the loop ends it sets the flag false, which relaunches this effect; the while test then
    // fails at once. With three pages it scrolls 0 to 1, then 1 to 2, then stops.
    LaunchedEffect(autoScrollEnabled.value) {
        autoScrollPages(
            onboardingScreensList,
            pagerState,
            currentPageState,
            autoScrollEnabled,
            progress
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(colorResource(2131034241), RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the pager the height left over by the dots, spacers and button.
        HorizontalPager(
            count = onboardingScreensList.size,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            // Kind 1 draws one onboarding page of the list.
            PermissionsScreenContent(1, onboardingScreensList)(this, page)
        }
        Spacer(modifier = Modifier.height(dimensionResource(2131100546)))

        // The current dot fills in proportion to progress (0 to 1), which the auto-scroll loop
        // advances.
        // showProgressDots is lowered Compose code: it runs on a stand-in composer kept here.
        val dotsComposer = remember { Q.r_2() }
        dotsComposer.startPass()
        ComposeUtils.showProgressDots(currentPageState.intValue, onboardingScreensList.size, progress.floatValue, c0.p_2.a, dotsComposer, 0)
        // Continue button
        Spacer(modifier = Modifier.height(dimensionResource(2131100546)))
        // The label is resolved on each composition and passed to the button.
        val customSecondaryBody = stringResource(R.string.continue_string)

        // The click logs the completion event before calling the finish callback.
        ButtonComposables.primaryButton(
            modifier = Modifier
                .padding(horizontal = dimensionResource(2131100546))
                .padding(bottom = dimensionResource(2131100514))
                .fillMaxWidth()
                .height(dimensionResource(2131100558)),
            customSecondaryBody = customSecondaryBody,
            textSize = 2131100538,
            onClick = {
                analytics.logOnboardingCompleted()
                resetApp()
            }
        )
    }
}

/**
 * OnboardingScreen as lowered code calls it (OnboardingContentLambda) on the stand-in composer: its
 * Continue button, a click that calls onOnboardingFinished.
 */
@Suppress("UNUSED_PARAMETER")
fun OnboardingNavHost(onOnboardingFinished: () -> Unit, analytics: AnalyticsLogger, modifier: Any?, composer: Q.m_2, changed: Int) {
    (composer as Q.r_2).emitClick(Q.ResourceAccess.context(composer).getString(R.string.continue_string), onOnboardingFinished)
}
