package app.support.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.webview2.EmailHelper
import app.webview2.launchEmail
import com.ralrizo.settings.profile.model.ContactTiming
import kotlinx.coroutines.runBlocking

/**
 * The support screen's body as lowered code composes it in the scaffold (ProfileComposables.
 * renderContactSupport, kind 5), written from that caller: the phone number, the contact hours and
 * the support email address it is handed, on the stand-in composer. A tap on the address writes to
 * it: through the email helper when one is handed, else in a mailto intent.
 */
class SupportContent(
    val viewModel: EmailHelper?,
    val context: Context,
    val supportEmail: Q.b0_2,
    val kind: Int,
    val phone: String?,
    val contactHours: List<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val standIn = composer as Q.r_2
        phone?.let { standIn.emitText(it) }
        contactHours?.forEach { standIn.emitText((it as ContactTiming).day + " " + it.hours) }
        val email = supportEmail.value.toString()
        standIn.emitClick(email) {
            if (viewModel != null) runBlocking { launchEmail(email, viewModel) }
            else context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        }
        return Unit
    }
}
