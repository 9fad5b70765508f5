/*
 * Combines the dashboard flow with connection state and passes each result to the consent popup
 * collector in mode 0, logging errors under case 0.
 */
package app.connection4

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

internal class DashboardObserver(
    private val viewModel: ConnectionViewModel,
) {

    suspend fun observe() {
        // After an error the flow completes, ending this observation.
        viewModel.userDashboardManager.observeDashboard().combine(
            flow = viewModel.connectionStateManager.state,
            transform = DashboardTransform(viewModel)
        ).catch { error ->
            ConsentErrorHandler(
                caseId = 0,
                payload = null
            ).handle(error)
        }.collect(
            collector = ConsentPopupCollector(
                viewModel = viewModel,
                mode = 0
            )
        )
    }
}
