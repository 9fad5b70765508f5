package app.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import app.consent3.PreferencesManager
import com.ralrizo.platform.core.network.BackendFixture
import com.ralrizo.platform.dmsurl.DMSUrlActivity
import com.ralrizo.settings.contactus.ContactUsActivity
import com.ralrizo.settings.profile.ui.AboutUsActivity
import com.ralrizo.settings.profile.ui.AccountDetailsActivity
import com.ralrizo.settings.profile.ui.LanguageSelectionActivity
import com.torvetia.dms.AppScreenTest
import com.torvetia.dms.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F2: the home's profile item opens the profile screen, with the backend's profile and a menu whose items open what they name. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest : AppScreenTest() {

    /**
     * The screen's texts once laid out: Robolectric draws nothing, so Compose's layout pass (where the
     * profile's scaffold composes its body) is run here as a frame would run it.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun laidOut(activity: Activity): List<String> {
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        idle()
        return texts(activity)
    }

    @Test
    fun profileItemShowsTheProfileAndEachMenuItemOpensWhatItNames() {
        BackendFixture.online(app)
        val prefs = component.apiClient.get() as PreferencesManager
        val tokens = server.signIn("u1")
        prefs.setEncryptedUserToken(tokens[0])
        prefs.setEncryptedRefreshToken(tokens[1])
        prefs.setUserRegId("u1")
        server.putProfile("u1", """{"name": "Ann Lee", "firstName": "Ann", "email": "ann@mail.example", "mobile": "5550100", "formattedMobile": "(555) 0100"}""")
        val home = open(HomeActivity::class.java)
        click(home, "Profile")
        // The home's resume refreshes the dashboard from the backend; the profile screen shows what it stored.
        repeat(100) { if ("Ann" !in laidOut(home)) Thread.sleep(20) }
        val shown = laidOut(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ann", "(555) 0100", "ann@mail.example")))

        val routes = app.appConfigManager.pageRoutes
        for ((label, opens) in listOf("Contact us" to ContactUsActivity::class.java, "FAQ" to DMSUrlActivity::class.java,
                "Quick guide" to DMSUrlActivity::class.java, "About us" to AboutUsActivity::class.java,
                "Account details" to AccountDetailsActivity::class.java, "Language" to LanguageSelectionActivity::class.java,
                "Account" to DMSUrlActivity::class.java)) {
            assertTrue(label, label in laidOut(home))
            click(home, label)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(label, opens.name, intent.component?.className)
            when (label) {
                "FAQ", "Quick guide" -> assertTrue(label, intent.getStringExtra("url")!!.contains(routes.supportPath))
                "Account" -> assertTrue(label, intent.getStringExtra("url")!!.contains(routes.accountPath))
            }
        }
    }
}
