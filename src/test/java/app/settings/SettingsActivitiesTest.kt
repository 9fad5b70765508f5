package app.settings

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.consent3.PreferencesManager
import app.navigation.HomeNavigationFeature
import com.ralrizo.settings.contactus.ContactUsActivity
import com.ralrizo.settings.profile.ui.AboutUsActivity
import com.ralrizo.settings.profile.ui.AccountDetailsActivity
import com.ralrizo.settings.profile.ui.LanguageSelectionActivity
import com.torvetia.dms.AppScreenTest
import com.torvetia.dms.HomeActivity
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The About Us, account details, Contact Us and language screens as the app builds them. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivitiesTest : AppScreenTest() {
    private val locale = Locale.getDefault()

    /** The language picker and each activity's stored language set the process's default locale: it is put back. */
    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** Clicks the text in the dialog shown last (a dialog is a window of its own). */
    private fun clickInDialog(text: String) {
        var node = nodes(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun aboutUsListsTheLegalDocumentsAndOpensEachFromRemoteConfig() {
        // The home screen registers the features whose links the rows open.
        Robolectric.buildActivity(HomeActivity::class.java).create().destroy()
        val activity = open(AboutUsActivity::class.java)
        val config = (activity.featureRegistry.homeFeature() as HomeNavigationFeature).urlBuilder.appConfigManager
        val lang = "?lang=" + PreferencesManager(app).getAppLanguage()
        val expected = linkedMapOf(
            "Panel agreement" to config.panelAgreement.url + lang,
            "Privacy policy" to config.privacyPolicy.url + lang,
            "Terms of use" to config.termsOfUse.url + lang,
            "Sensitive Personal Information Consent" to config.sensitiveInfoConsent.url + lang,
            "Consumer Health Data Consent" to config.consumerHealthDataConsent.url + lang,
            "Additional Video Data Disclosure Consent" to "https://panel.example/VPPA$lang",
        )
        // With no children in the household (no dashboard stored) the children's privacy notice is left out.
        await(activity, "Panel agreement")
        assertEquals(expected.keys.toList(), texts(activity))
        for ((title, url) in expected) {
            click(activity, title)
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(title, Intent.ACTION_VIEW, opened.action)
            assertEquals(title, url, opened.dataString)
        }
    }

    @Test
    fun contactUsShowsPhoneHoursAndEmailAndWritesToTheEmail() {
        val activity = open(ContactUsActivity::class.java)
        await(activity, "+1-555-010-0100")
        val shown = texts(activity)
        for (line in listOf("Monday-Friday: 9:00 AM to 12:00 AM ET", "Saturday: 9:00 AM to 8:30 PM ET", "Sunday: 12:00 PM to 8:30 PM ET")) {
            assertTrue(line, line in shown)
        }
        val email = shown.last { it.contains("@") }
        click(activity, email)
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf(email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun accountDetailsDeletesTheAccountOnTheBackend() {
        val prefs = PreferencesManager(app)
        prefs.setEncryptedUserToken(server.signIn("u1")[0])
        val activity = open(AccountDetailsActivity::class.java)
        click(activity, "Delete account")
        clickInDialog("Confirm")
        val reasonField = nodes(ShadowDialog.getLatestDialog().window!!.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        reasonField.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("too_many_emails"))
        idle()
        clickInDialog("Confirm")
        repeat(50) { if (!prefs.prefs.getBoolean("is_delete_account_request_submitted", false)) { Thread.sleep(100); idle() } }
        assertEquals("too_many_emails", server.received("account/delete")[0].asJsonObject["reason"].asString)
        assertTrue(prefs.prefs.getBoolean("is_delete_account_request_submitted", false))
    }

    @Test
    fun choosingSpanishStoresItAndRestartsTheAppInSpanish() {
        val activity = open(LanguageSelectionActivity::class.java)
        click(activity, "Español")
        val restart = shadowOf(app).nextStartedActivity
        assertEquals("es", PreferencesManager(app).prefs.getString("app_language", null))
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart.component)
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(newTask, restart.flags and newTask)
        assertTrue(activity.isFinishing)

        // The next screen opens in the stored language.
        assertEquals("es", open(AboutUsActivity::class.java).resources.configuration.locales[0].language)
    }
}
