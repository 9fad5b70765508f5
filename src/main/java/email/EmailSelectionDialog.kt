package email

import analytics.AnalyticsLogger
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.analytics.ScreenName
import app.settings.ui.SupportEmailUpdater
import app.webview2.EmailHelper
import app.webview2.launchEmail
import kotlinx.coroutines.launch

/**
 * Offers the support address, read on IO as the contact screen reads it (SupportEmailUpdater);
 * choosing it logs the choice and opens the email app with the support details.
 */
@Composable
fun EmailSelectionDialog(emailHelper: EmailHelper, onEmailSelected: () -> Unit, analyticsWrapper: AnalyticsLogger, screenName: ScreenName) {
    val supportEmail = remember(emailHelper) { mutableStateOf("") }
    LaunchedEffect(emailHelper) { SupportEmailUpdater(emailHelper, supportEmail, null).update() }
    val email = supportEmail.value
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = {
                analyticsWrapper.logButtonClick("support_email_selected", screenName, mapOf("email" to email))
                scope.launch { launchEmail(email, emailHelper) }
                onEmailSelected()
            }) { Text(email) }
        },
        title = { Text("Contact support") }
    )
}
