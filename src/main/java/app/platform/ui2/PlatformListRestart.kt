package app.platform.ui2

import analytics.AnalyticsLogger
import android.content.Context
import app.connection4.ConnectionUiState
import app.connection4.ConnectionViewModel

/** Restart block of the platform connection card: draws it again. */
class PlatformListRestart(
    @JvmField val innerPadding: y.N_2?,
    @JvmField val connectionUiState: ConnectionUiState?,
    @JvmField val connectionViewModel: ConnectionViewModel?,
    @JvmField val context: Context?,
    @JvmField val onConnect: M6.a_2?,
    @JvmField val platformResultLauncher: e.c_2<android.content.Intent>?,
    @JvmField val analyticsWrapper: AnalyticsLogger?,
    @JvmField val onUnlink: M6.k_2?,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        PlatformConnectionCard(
            innerPadding, connectionUiState, connectionViewModel, context, onConnect, platformResultLauncher,
            analyticsWrapper, onUnlink, composer as Q.m_2, changed or 1
        )
        return Unit
    }
}
