package app.util

import app.database.query.BillingResults
import app.database.query.BillingServiceConnector
import app.platform.dao.DataPlatformDao
import java.util.concurrent.Future

/**
 * Stand-in for the billing library's merged runnables (PlayStoreCountryProvider's billing-config
 * request): kind 6 cancels the unfinished request future target and runs the timeout action
 * payload; kind 7 reports a timeout for client target to listener payload.
 */
class TaskRunnable(private val target: Any?, private val kind: Int, private val payload: Any?, private val flag: Boolean) : Runnable {
    override fun run() {
        if (kind == 6) {
            val future = target as Future<*>
            if (!future.isDone && !future.isCancelled) {
                future.cancel(true)
                (payload as Runnable).run()
            }
        } else {
            (target as BillingServiceConnector).reportFailure(payload as DataPlatformDao, BillingResults.serviceTimeout, 24, null)
        }
    }
}
