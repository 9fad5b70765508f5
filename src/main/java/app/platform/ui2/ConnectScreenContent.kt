package app.platform.ui2

import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import app.connection4.ConnectionUiState
import app.connection4.ConnectionViewModel

/**
 * The connect screen's body, the scaffold's content, in the branches of PlatformScreenContent: the
 * header text while loading; with no platforms the disconnect prompt, or the footer text while
 * refreshing; else the platform card, where a platform handed on is kept as pending and the
 * consent is shown.
 */
class ConnectScreenContent(
    @JvmField val viewModel: ConnectionViewModel?,
    @JvmField val context: Context?,
    @JvmField val onConnect: M6.a_2?,
    @JvmField val platformResultLauncher: e.c_2<Intent>?,
    @JvmField val analyticsWrapper: AnalyticsLogger?,
    @JvmField val uiState: Q.b0_2,
    @JvmField val pendingPlatform: Q.b0_2,
    @JvmField val showConsent: Q.b0_2,
) : M6.o_2<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val innerPadding = padding as y.N_2?
        val state = uiState.value as ConnectionUiState
        val noPlatforms = state.newPlatforms.isEmpty() && state.connectedPlatforms.isEmpty() && state.disconnectedPlatforms.isEmpty()
        when {
            state.isLoading -> PlatformHeaderText(innerPadding, composer as Q.m_2, 0)
            noPlatforms && !state.isRefreshing -> PlatformDisconnectPrompt(innerPadding, viewModel, composer as Q.m_2, 0)
            noPlatforms -> PlatformFooterText(innerPadding, composer as Q.m_2, 0)
            else -> PlatformConnectionCard(
                innerPadding, state, viewModel, context, onConnect, platformResultLauncher, analyticsWrapper,
                PlatformStateCallback(pendingPlatform, showConsent, 0), composer as Q.m_2, 0
            )
        }
        return Unit
    }
}
