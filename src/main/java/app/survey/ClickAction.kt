/*
 * Wraps a no-argument callback with analytics: invoking it runs next and logs one click or
 * page-view event chosen by the integer kind. The constructors only set the three fields, so each
 * instance always logs the same event. Whether logging happens before or after next depends on the
 * kind.
 */
package app.survey

import analytics.AnalyticsLogger
import app.analytics.ScreenName
import app.profile2.ProfileViewModel
import com.ralrizo.applogger.AppLogger

/**
 * Click handler that runs [next] and logs the analytics matching [kind].
 */
class ClickAction : () -> Unit {
    val kind: Int
    val next: () -> Unit
    val analytics: AnalyticsLogger?

    constructor(
        next: () -> Unit,
        analytics: AnalyticsLogger?
    ) {
        // The two-argument form always gives kind 1, which runs next before logging the
        // quick-guide page view.
        this.kind = 1
        this.next = next
        this.analytics = analytics
    }

    constructor(
        analytics: AnalyticsLogger?,
        next: () -> Unit,
        kind: Int
    ) {
        this.kind = kind
        this.analytics = analytics
        this.next = next
    }

    /**
     * viewModel is accepted but never stored, so this form behaves the same as the three-argument
     * one.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        viewModel: ProfileViewModel,
        analytics: AnalyticsLogger?,
        next: () -> Unit,
        kind: Int
    ) {
        this.kind = kind
        this.analytics = analytics
        this.next = next
    }

    /**
     * Every kind except 2 dereferences analytics with !!, so those instances throw if they were
     * built with null analytics; kind 2 skips logging instead. Any kind outside 0 to 3 falls to
     * the last branch.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                analytics!!.logButtonClick("Guides_viewed", ScreenName.HOME_SCREEN, mapOf("source" to "home_screen"))
                next()
            }
            // Here next runs first, so the page view is logged only if next returns without
            // throwing.
            1 -> {
                next()
                analytics!!.logPageView(ScreenName.QUICK_GUIDE_HOME, "home_screen", "launch", null)
            }
            2 -> {
                analytics?.logButtonClick("valueprop_clicked", ScreenName.VALUE_PROP, mapOf("page_name" to "Value_prop"))
                next()
            }
            3 -> {
                analytics!!.logPageView(ScreenName.TERMS_POLICIES_AGREEMENTS, "launch", "launch", null)
                AppLogger.d("ProfileViewModel", "TERMS_POLICIES_AGREEMENTS clicked")
                next()
            }
            else -> {
                analytics!!.logPageView(ScreenName.ABOUT_US, "launch", "launch", null)
                AppLogger.d("ProfileViewModel", "About clicked")
                next()
            }
        }
    }
}
