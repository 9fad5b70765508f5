package app.platforms

import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/** A platform button's click (DashboardContentLambda branches 1 and 2, indices 0 and 1): hands the platform to the callback. */
class PlatformAction(private val callback: Function1<*, *>, private val state: PlatformUiState, private val index: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (PlatformUiState) -> Any?)(state)
    }
}
