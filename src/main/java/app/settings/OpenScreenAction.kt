/*
 * Opens one of four settings activities from a no-argument function object, so a caller can hold
 * the choice as a () -> Unit and run it later.
 */
package app.settings

import android.content.Context
import android.content.Intent
import com.ralrizo.settings.contactus.ContactUsActivity
import com.ralrizo.settings.profile.ui.AboutUsActivity
import com.ralrizo.settings.profile.ui.AccountDetailsActivity
import com.ralrizo.settings.profile.ui.LanguageSelectionActivity

class OpenScreenAction(
    val context: Context,
    val screenIndex: Int
) : () -> Unit {
    override fun invoke() {
        // Index 0 opens contact, 1 account details and 2 about; every other value, negative ones
        // included, falls to language selection.
        when (screenIndex) {
            0 -> context.startActivity(Intent(context, ContactUsActivity::class.java))
            1 -> context.startActivity(Intent(context, AccountDetailsActivity::class.java))
            2 -> context.startActivity(Intent(context, AboutUsActivity::class.java))
            else -> context.startActivity(Intent(context, LanguageSelectionActivity::class.java))
        }
    }
}
