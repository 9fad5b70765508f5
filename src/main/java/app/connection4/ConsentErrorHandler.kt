/*
 * Logs a flow error under a tag and message chosen by caseId, or, for any caseId other than 0, 1
 * and 2, records the failure by setting the shared boolean flag passed in as payload.
 */
package app.connection4

import com.ralrizo.applogger.AppLogger
import kotlin.jvm.internal.Ref

internal class ConsentErrorHandler(
    private val caseId: Int,
    private val payload: Any? = null,
) {

    fun handle(error: Throwable) {
        when (caseId) {
            0 -> AppLogger.e(
                tag = "ConnectionViewModel",
                message = "Error checking eligibility for consent popup",
                throwable = error
            )
            2 -> AppLogger.e(
                tag = "ProfileViewModel",
                message = "Failed to get user dashboard data",
                throwable = error
            )
            1 -> AppLogger.e(
                tag = "DashboardViewModel",
                message = "Error observing user dashboard data",
                throwable = error
            )
            else -> (payload as Ref.BooleanRef).element = true
        }
    }
}
