package app.connection4

import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for observed flows: logs the failure for the screen selected by [variant]
 * and emits null in place of the failed value.
 */
class ObserveErrorLogger(private val variant: Int) {

    /**
     * Any variant other than 0 or 1 logs as the profile survey-status error. Emitting null after
     * logging ends the flow with one null value instead of rethrowing.
     */
    suspend fun invoke(collector: FlowCollector<Nothing?>, throwable: Throwable) {
        when (variant) {
            0 -> {
                AppLogger.e(
                    "ConnectionViewModel",
                    "Error observing survey status",
                    throwable
                )
                collector.emit(null)
            }
            1 -> {
                AppLogger.e(
                    "ProfileViewModel",
                    "Error observing email verification status for profile screen",
                    throwable
                )
                collector.emit(null)
            }
            else -> {
                AppLogger.e(
                    "ProfileViewModel",
                    "Error observing survey status for profile screen",
                    throwable
                )
                collector.emit(null)
            }
        }
    }
}
