package app.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.WindowManagerGlobal
import androidx.compose.ui.text.AnnotatedString
import app.consent3.PreferencesManager
import backend.BackendServer
import com.ralrizo.settings.profile.ui.AccountDetailsActivity
import app.navigation.HomeNavigationFeature
import com.ralrizo.settings.contactus.ContactUsActivity
import com.ralrizo.settings.profile.ui.AboutUsActivity
import com.torvetia.dms.HomeActivity
import com.ralrizo.settings.profile.ui.LanguageSelectionActivity
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** F3, F4, F5, F6: the About Us, account details, Contact Us and language screens as the app builds them. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivitiesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locale = Locale.getDefault()

    /** The language picker sets the process's default locale: it is put back for the next tests. */
    @After
    fun restoreLocale() = Locale.setDefault(locale)

    companion object {
        /** The backend stand-in, set before the app starts, so that the component's clients reach it. */
        lateinit var server: BackendServer

        @JvmStatic @BeforeClass
        fun startBackend() {
            server = BackendServer.start(0)
            System.setProperty("dms.backend", server.url())
        }

        @JvmStatic @AfterClass
        fun stopBackend() {
            server.stop()
            System.clearProperty("dms.backend")
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun nodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(nodes(view.getChildAt(i)))
        return out
    }

    /** Every window's root: the activity's and each dialog's. */
    private fun windows(): List<View> {
        val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(WindowManagerGlobal.getInstance()) as List<View>)
    }

    private fun texts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(view: View, text: String): Intent? {
        fun clickable(n: SemanticsNode?): SemanticsNode? = if (n == null || n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable(n.parent)
        val node = nodes(view).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.firstNotNullOf { clickable(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aboutUsListsTheLegalDocumentsAndOpensEachFromRemoteConfig() {
        // The home screen registers the features whose links the rows open.
        Robolectric.buildActivity(HomeActivity::class.java).create().destroy()
        val controller = Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        val activity = controller.get()
        idle()
        val root = activity.window.decorView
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
        assertEquals(expected.keys.toList(), texts(root))
        for ((title, url) in expected) {
            val opened = click(root, title)!!
            assertEquals(title, Intent.ACTION_VIEW, opened.action)
            assertEquals(title, url, opened.dataString)
        }
        controller.destroy()
        idle()
    }

    @Test
    fun contactUsShowsPhoneHoursAndEmailAndWritesToTheEmail() {
        val controller = Robolectric.buildActivity(ContactUsActivity::class.java).setup()
        idle()
        val root = controller.get().window.decorView
        val shown = texts(root)
        val email = shown.last { it.contains("@") }
        for (line in listOf("+1-555-010-0100", "Monday-Friday: 9:00 AM to 12:00 AM ET", "Saturday: 9:00 AM to 8:30 PM ET", "Sunday: 12:00 PM to 8:30 PM ET")) {
            assertTrue(line, line in shown)
        }
        val mail = click(root, email)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf(email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        controller.destroy()
        idle()
    }

    @Test
    fun accountDetailsDeletesTheAccountOnTheBackend() {
        val prefs = PreferencesManager(app)
        prefs.setEncryptedUserToken(server.signIn("u1")[0])
        val controller = Robolectric.buildActivity(AccountDetailsActivity::class.java).setup()
        idle()
        click(controller.get().window.decorView, "Delete account")
        click(windows().last(), "Confirm")
        val reasonField = nodes(windows().last()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        reasonField.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("too_many_emails"))
        idle()
        click(windows().last(), "Confirm")
        for (i in 0 until 50) { if (prefs.prefs.getBoolean("is_delete_account_request_submitted", false)) break; Thread.sleep(100); idle() }
        assertEquals("too_many_emails", server.received("account/delete")[0].asJsonObject["reason"].asString)
        assertTrue(prefs.prefs.getBoolean("is_delete_account_request_submitted", false))
        controller.destroy()
        idle()
    }

    @Test
    fun choosingSpanishStoresItAndRestartsTheAppInSpanish() {
        val controller = Robolectric.buildActivity(LanguageSelectionActivity::class.java).setup()
        idle()
        val restart = click(controller.get().window.decorView, "Español")!!
        assertEquals("es", PreferencesManager(app).prefs.getString("app_language", null))
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart.component)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(controller.get().isFinishing)
        controller.destroy()
        idle()

        // The next screen opens in the stored language.
        val next = Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        assertEquals("es", next.get().resources.configuration.locales[0].language)
        next.destroy()
        idle()
    }
}
