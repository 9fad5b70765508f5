/*
 * Handles two account-detail actions for an AccountDetailsActivity: kind 0 finishes the activity,
 * and any other kind opens a privacy request form URL taken from the registry.
 */
package app.settings.ui

import android.content.Intent
import android.net.Uri
import com.ralrizo.settings.profile.ui.AccountDetailsActivity

class AccountDetailsAction(
    @JvmField val activity: AccountDetailsActivity,
    @JvmField val kind: Int,
) : M6.a_2 {

    override fun invoke(): Any {
        when (kind) {
            0 -> activity.finish()
            else -> {
                val formUrl = activity.detailsRegistry.getString2(
                    "privacy_rights_request_form_url",
                    "https://privacyportal-de.onetrust.com/webform/YOUR_ORG_ID/YOUR_FORM_ID",
                )
                // An empty registry value opens nothing, and the method returns Unit either way.
                if (formUrl.isNotEmpty()) {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(formUrl),
                        ),
                    )
                }
            }
        }
        return Unit
    }
}
