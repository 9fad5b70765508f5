package app.webview2

import com.ralrizo.applogger.AppLogger

/**
 * Launches email client with support email
 *
 * This job wraps the email helper functionality in a suspend function.
 *
 * @param recipientEmail Optional email address, if null or empty uses default
 * @param emailHelper Reference to the EmailHelper instance
 */
suspend fun launchEmail(recipientEmail: String?, emailHelper: EmailHelper) {
    try {
        val email = if (recipientEmail.isNullOrEmpty()) {
            emailHelper.getSupportEmail()
        } else {
            recipientEmail
        }
        
        val emailIntent = EmailHelper.createEmailIntent(
            email,
            "Contact Example Panel Team",
            EmailHelper.buildSupportDetails(emailHelper)
        )
        
        emailHelper.context.startActivity(emailIntent)
        AppLogger.d("EmailHelper", "Email intent launched successfully")
    } catch (e: Exception) {
        AppLogger.e("EmailHelper", "Failed to open email app", e)
    }
}
