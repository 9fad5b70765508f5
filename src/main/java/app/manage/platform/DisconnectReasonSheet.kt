package app.manage.platform

import com.ralrizo.connection.R

/**
 * The sheet that asks why a platform is unlinked (ManagePlatformContent's kind 1, through
 * com.sun.jna.n_2.g), on the stand-in composer: each reason that onReason knows, which hands it
 * that reason's text, a Skip button that unlinks without one, and a Close button.
 */
object DisconnectReasonSheet {
    private val reasons = intArrayOf(R.string.privacy_concerns, R.string.lower_rewards, R.string.phones_slows, R.string.already_earning, R.string.changed_mind)

    @JvmStatic
    fun show(onSkip: () -> Unit, onReason: (Any?) -> Unit, onClose: () -> Unit, composer: Q.m_2, changed: Int) {
        val composerImpl = composer as Q.r_2
        for (id in reasons) {
            val reason = I2.f_2.e0(composer, id)
            composerImpl.emitClick(reason) { onReason(reason) }
        }
        composerImpl.emitClick("Skip", onSkip)
        composerImpl.emitClick("Close", onClose)
    }
}
