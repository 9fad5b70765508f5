package app.manage.platform

import app.platform.ui3.SheetContentLambda
import com.ralrizo.connection.R

/**
 * The sheet that asks why a platform is unlinked (ManagePlatformContent's kind 1, through
 * com.sun.jna.n_2.g): the sheet's content, SheetContentLambda, with each reason that onReason
 * knows and a free-text option. It keeps the picked option and the typed text; Submit hands
 * onReason the reason's text (or the typed text), the other button unlinks without one, and the
 * close icon closes the sheet.
 */
object DisconnectReasonSheet {
    private val reasons = intArrayOf(R.string.privacy_concerns, R.string.lower_rewards, R.string.phones_slows, R.string.already_earning, R.string.changed_mind)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(onSkip: () -> Unit, onReason: (Any?) -> Unit, onClose: () -> Unit, composer: Q.m_2, changed: Int) {
        val composerImpl = composer as Q.r_2
        composerImpl.Y(-1)
        var states = composerImpl.N()
        if (states === Q.l_2.a) {
            states = Q.y_2.u(null) to Q.y_2.u("")
            composerImpl.j0(states)
        }
        composerImpl.r(false)
        val (selection, text) = states as Pair<Q.b0_2, Q.b0_2>
        val other = I2.f_2.e0(composer, R.string.disconnect_reason_other)
        val options = reasons.map { I2.f_2.e0(composer, it) } + other
        SheetContentLambda(onClose, options, other, selection as androidx.compose.runtime.MutableState<String?>,
            text as androidx.compose.runtime.MutableState<String>, onSkip, onReason, 0)(object : y.u_2 {}, composer, 0)
    }
}
