package app.ui.screens

import analytics.AnalyticsLogger
import app.connection4.ConnectionViewModel
import app.platform.ui2.ConnectPlatformScreen

/** Restart block of the connect-platform screen: draws it again. */
class ConnectScreenRestart(
    @JvmField val analyticsWrapper: AnalyticsLogger,
    @JvmField val viewModel: ConnectionViewModel?,
    @JvmField val platformResultLauncher: e.c_2<android.content.Intent>,
    @JvmField val onBack: M6.a_2?,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ConnectPlatformScreen(analyticsWrapper, viewModel, platformResultLauncher, onBack, composer as Q.m_2, changed or 1)
        return Unit
    }
}
