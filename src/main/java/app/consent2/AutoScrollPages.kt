package app.consent2

import analytics.AnalyticsLogger
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay

/**
 * Suspending block for auto-scrolling the pager.
 * This is called in a LaunchedEffect in the composable.
 */
suspend fun autoScrollPages(
    pages: List<Any>,
    pagerState: PagerState,
    currentPageState: MutableIntState,
    autoScrollEnabled: MutableState<Boolean>,
    progress: MutableFloatState
) {
    // The loop stops once the last index (size - 1) is reached or auto-scroll is off; an empty
    // list never enters it.
    while (currentPageState.intValue < pages.size - 1 && autoScrollEnabled.value) {
        // Resyncs with the pager so a manual swipe continues from where the user is.
        currentPageState.intValue = pagerState.currentPage
        progress.floatValue = 0f
        val steps = 100
        val duration = 2000L
        // 2000 ms over 100 steps gives 20 ms per step, with progress rising by 0.01 each step.
        val stepDuration = duration / steps
        for (i in 1..steps) {
            if (!autoScrollEnabled.value) {
                progress.floatValue = 1f
                break
            }
            delay(stepDuration)
            progress.floatValue = i.toFloat() / steps
        }
        // The next page is shown even when auto-scroll was switched off mid-way
        val nextPage = currentPageState.intValue + 1
        pagerState.animateScrollToPage(nextPage)
    }
    autoScrollEnabled.value = false
}

/** Run on each page change of the pager: the progress dots follow the page shown. */
fun handlePageChange(
    pagerState: PagerState,
    progress: MutableFloatState,
    autoScrollEnabled: MutableState<Boolean>,
    currentPageState: MutableIntState
) {
    currentPageState.intValue = pagerState.currentPage
}

/** Logged when Continue leaves the onboarding pages. */
fun AnalyticsLogger.logOnboardingCompleted() = logGenericEvent("onboarding_completed", emptyMap())
