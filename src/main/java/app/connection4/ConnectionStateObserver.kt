/*
 * Feeds dashboard updates to a consent-popup collector; an upstream error is logged, passed on as
 * a single null, and ends collection.
 */
package app.connection4

import kotlinx.coroutines.flow.catch

class ConnectionStateObserver(private val viewModel: ConnectionViewModel) {

    suspend fun invoke() {
        viewModel.userDashboardManager.observeDashboard()
            .catch { cause -> ObserveErrorLogger(0).invoke(this, cause) }
            .collect(ConsentPopupCollector(viewModel, 2))
    }
}
