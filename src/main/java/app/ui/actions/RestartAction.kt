package app.ui.actions

import app.platform.ui2.ConnectedAccountsSummary
import app.platform.ui2.PlatformDisconnectPrompt
import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts

/** Restart block of the platform screens' parts, by kind: 5 the accounts summary, 6 the disconnect prompt. */
class RestartAction(
    @JvmField val first: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (kind) {
            5 -> ConnectedAccountsSummary(first as String?, second as ConnectedPlatformAccounts?, composer as Q.m_2, changed or 1)
            else -> PlatformDisconnectPrompt(first as y.N_2?, second as app.connection4.ConnectionViewModel?, composer as Q.m_2, changed or 1)
        }
        return Unit
    }
}
