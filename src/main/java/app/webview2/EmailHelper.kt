/*
 * Resolves a support recipient address and builds a prefilled email intent carrying device and
 * registration details. getSupportEmail tries the "support_email" value in encrypted preferences,
 * then the DAO's support config, then a fixed fallback. The companion functions take their inputs
 * as arguments, so a caller resolves the address, builds the body and then creates the intent.
 */
package app.webview2

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ralrizo.applogger.AppLogger

import app.consent3.PreferencesManager
import app.device.DeviceInfoCollector
import app.platform.dao.SupportConfigDao_Impl

/**
 * Utility class for launching email intents.
 *
 * This class encapsulates the logic for opening the email client
 * with pre-filled support details.
 */
class EmailHelper(
    val context: Context,
    private val deviceInfoCollector: DeviceInfoCollector,
    private val supportConfigDao: SupportConfigDao_Impl,
    private val preferencesManager: PreferencesManager,
) {

    /**
     * Get support email from encrypted preferences or config
     */
    fun getSupportEmail(): String {
        return try {
            // Try to get from encrypted preferences first (saved from web app)
            val supportEmail = preferencesManager.getEncryptedPrefs().getString("support_email", "") ?: ""
            // A missing key and a stored empty string both read as "" here, so either one falls
            // through to the DAO config.
            if (supportEmail.isNotEmpty()) {
                supportEmail
            } else {
                val supportConfig = supportConfigDao.loadSupportConfig()
                // A null config or a null email in it gives the fallback address.
                supportConfig?.email ?: "support@panel.example"
            }
        } catch (e: Exception) {
            // Any exception from the preferences or the DAO also ends in the fallback, so callers
            // always receive a usable string.
            AppLogger.e("EmailHelper", "Failed to get support email", e)
            "support@panel.example" // Fallback email
        }
    }

    companion object {
        fun createEmailIntent(
            recipientEmail: String,
            subject: String,
            content: String
        ): Intent {
            // SENDTO with a bare "mailto:" URI limits the chooser to email apps; the recipient
            // goes in EXTRA_EMAIL as an array.
            return Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(recipientEmail))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, content)
                // The flag lets this intent start from a non-Activity context such as the helper's
                // Context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        /**
         * Builds the support details for email body
         */
        fun buildSupportDetails(emailHelper: EmailHelper): String {
            // The companion can read the passed helper's private collector and preferences, so the
            // body is built without new public accessors.
            val deviceInfo = emailHelper.deviceInfoCollector.buildDeviceSummary()
            val regId = emailHelper.preferencesManager.getUserRegId()
            
            return buildString {
                append("---\n")
                append("Support Email Details\n")
                append("---\n\n")
                append("Device OS: Android ${deviceInfo.osVersion}\n")
                append("Device Manufacturer: ${deviceInfo.manufacturer}\n")
                append("Device Model: ${deviceInfo.model}\n")
                append("Device Brand: ${deviceInfo.brand}\n")
                append("Application version: ${deviceInfo.appName} ${deviceInfo.appVersion}\n")
                // The panel ID line appears only when a reg id is stored.
                if (regId.isNotEmpty()) {
                    append("Example Panel ID: $regId\n")
                }
            }
        }
    }
}
