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

/** launchEmail as a coroutine block (the support popup's SupportContactAction launches it). */
class EmailLaunchJob(
    private val recipientEmail: String?,
    private val emailHelper: EmailHelper,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = launchEmail(recipientEmail, emailHelper)
}
