/*
 * Runs the given action and then logs one generic event for the primer page. A responseType of 0
 * logs the skip event, and any other value logs the CTA event.
 */
package app.dashboard.ui

import analytics.AnalyticsLogger
import kotlin.jvm.internal.Ref
import app.analytics.ScreenName

/**
 * Helper class to track analytics and execute actions
 * 
 */
class PrimerAnalyticsAction(
    private val onAction: () -> Any?,
    private val analytics: AnalyticsLogger,
    private val permissionType: Ref.ObjectRef<Any?>,
    private val responseType: Int
) : () -> Unit {
    
    override fun invoke() {
        onAction()
        val eventName = when (responseType) {
            0 -> "permission_primer_skipped"
            else -> "permission_primer_cta_clicked"
        }
        // The ref's element is read at call time, so the type logged is the one set last. A null
        // element is logged as the string "null".
        analytics.logGenericEvent(
            eventName,
            mapOf("page_name" to ScreenName.PERMISSION_PRIMER.getName(), "permission_type" to permissionType.element.toString())
        )
    }
}
