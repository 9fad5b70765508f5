package app.connection4

import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/** Ends the connect screen's loading with the error that stopped its platform flows. */
internal class InitialStateErrorHandler(
    private val viewModel: ConnectionViewModel,
    kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLogger.e("ConnectionViewModel", "Error loading platforms", error)
        viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false, errorMessage = error.message)
    }
}
