package app.support.ui

import android.content.Context
import app.webview2.EmailHelper

/**
 * The support screen's body as lowered code composes it in the scaffold (ProfileComposables.
 * renderContactSupport, kind 5), written from that caller: the support email address it is handed,
 * on the stand-in composer.
 */
class SupportContent(
    val viewModel: EmailHelper?,
    val context: Context,
    val supportEmail: Q.b0_2,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Q.r_2).emitText(supportEmail.value.toString())
        return Unit
    }
}
