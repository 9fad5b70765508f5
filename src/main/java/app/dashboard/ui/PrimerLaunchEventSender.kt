/*
 * Logs one primer page view with launch as both the source and the source CTA. The coroutine scope
 * is not used.
 */
package app.dashboard.ui

import analytics.AnalyticsLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.analytics.ScreenName

/**
 * Sends permission primer analytics events
 * 
 */
class PrimerLaunchEventSender(
    private val analytics: AnalyticsLogger,
    private val permissionType: Ref.ObjectRef<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The permission type is read from the ref at call time, and a null element is sent as the
        // string "null".
        analytics.logPageView(
            ScreenName.PERMISSION_PRIMER,
            source = "launch",
            sourceCta = "launch",
            params = mapOf("permission_type" to permissionType.element.toString()))
    }
}
