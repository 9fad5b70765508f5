package app.platform.ui2

import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import app.connection4.ConnectionUiState
import app.connection4.ConnectionViewModel

/**
 * The platform card's list content: the connected-accounts summary (ConnectedAccountsSummary, the
 * state's counts), then the state's platforms (connected, disconnected, new) item by item, each its
 * name, a click on which hands the platform to onUnlink; then a Connect button that runs onConnect.
 */
class PlatformListContent(
    @JvmField val connectionUiState: ConnectionUiState?,
    @JvmField val connectionViewModel: ConnectionViewModel?,
    @JvmField val context: Context?,
    @JvmField val platformResultLauncher: e.c_2<Intent>?,
    @JvmField val onUnlink: M6.k_2?,
    @JvmField val analyticsWrapper: AnalyticsLogger?,
    @JvmField val onConnect: M6.a_2?,
) : M6.k_2 {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        val state = connectionUiState!!
        list.item("summary", null, itemContent(Y.c_2(1, M6.o_2<Any?, Any?, Any?, Any?> { _, composer, _ ->
            ConnectedAccountsSummary(null, state.connectedAccounts, composer as Q.m_2, 0)
        })))
        for (platform in state.connectedPlatforms + state.disconnectedPlatforms + state.newPlatforms) {
            list.item(platform.id, null, itemContent(Y.c_2(platform.id, M6.o_2<Any?, Any?, Any?, Any?> { _, composer, _ ->
                (composer as Q.r_2).emitText(platform.name)
                composer.emitClick(platform.name) { onUnlink!!.invoke(platform) }
            })))
        }
        list.item(null, null, itemContent(Y.c_2(0, M6.o_2<Any?, Any?, Any?, Any?> { _, composer, _ ->
            (composer as Q.r_2).emitClick("Connect") { onConnect!!.invoke() }
        })))
        return Unit
    }

    // The holder as an item's content: an unchecked cast, as the holder is a composable lambda of
    // any arity (a checked one tests a single arity).
    @Suppress("UNCHECKED_CAST")
    private fun <T> itemContent(holder: Y.c_2): T = holder as T
}
