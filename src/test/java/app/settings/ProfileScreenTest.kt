package app.settings

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.consent3.PreferencesManager
import app.profile2.ProfileViewModel
import com.ralrizo.platform.core.network.BackendFixture
import com.ralrizo.platform.dmsurl.DMSUrlActivity
import com.ralrizo.settings.contactus.ContactUsActivity
import com.ralrizo.settings.profile.ui.AboutUsActivity
import com.ralrizo.settings.profile.ui.AccountDetailsActivity
import com.ralrizo.settings.profile.ui.LanguageSelectionActivity
import com.torvetia.dms.AppScreenTest
import com.torvetia.dms.HomeActivity
import com.torvetia.permissions.ui.view.PermissionsConsentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The home's profile item opens the profile screen, with the backend's profile and a menu whose
 * items open what they name; the sync row syncs and refuses a second sync inside its cooldown; a sync
 * the backend refuses shows the sync-error dialog; with a permission missing, Enable permissions shows the
 * permission banner, whose click opens the permission screens.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest : AppScreenTest() {

    /** The screen's texts once the app's time has passed and the screen is laid out. */
    private fun laidOut(activity: Activity): List<String> {
        idle()
        return texts(activity)
    }

    /** Home, signed in on the backend, on its profile item. */
    private fun openProfile(): HomeActivity {
        BackendFixture.online(app)
        val prefs = component.apiClient.get() as PreferencesManager
        val tokens = server.signIn("u1")
        prefs.setEncryptedUserToken(tokens[0])
        prefs.setEncryptedRefreshToken(tokens[1])
        prefs.setUserRegId("u1")
        val home = open(HomeActivity::class.java)
        click(home, "Profile")
        return home
    }

    @Test
    fun profileItemShowsTheProfileAndEachMenuItemOpensWhatItNames() {
        server.putProfile("u1", """{"name": "Ann Lee", "firstName": "Ann", "email": "ann@mail.example", "mobile": "5550100", "formattedMobile": "(555) 0100"}""")
        val home = openProfile()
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

    @Test
    fun withAPermissionMissingItsBannerShowsAndItsClickOpensThePermissionScreens() {
        val home = openProfile()
        click(home, "Enable permissions")
        await(home, "These permissions are still missing")
        click(home, "Continue")
        // No permission consent given yet: the consent screen comes first.
        assertEquals(PermissionsConsentActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse("These permissions are still missing" in laidOut(home))
    }

    @Test
    fun aSyncTheBackendRefusesShowsTheSyncErrorDialogWhoseRetrySyncsAgain() {
        val home = openProfile()
        laidOut(home)
        // The screen's view model is the home's.
        val viewModel = ViewModelProvider(home)[ProfileViewModel::class.java]
        server.expireSessions("u1")
        viewModel.startSync()
        repeat(100) { if (viewModel.uiStateFlow.value.isSyncing) { Thread.sleep(50); idle() } }
        // A refused sync leaves no cooldown, so it may be retried at once.
        assertNull(viewModel.uiStateFlow.value.syncCooldownEndTime)
        laidOut(home)
        val dialog = ShadowDialog.getLatestDialog()
        val shown = nodes(dialog.window!!.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Project sync", "Your data could not be synced. Please try again.", "Retry", "Close")))

        val attempts = server.calls().count { it.path.endsWith("notification/events") }
        var retry = nodes(dialog.window!!.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Retry" } == true }
        while (retry.config.getOrNull(SemanticsActions.OnClick) == null) retry = retry.parent!!
        retry.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(100) { if (server.calls().count { it.path.endsWith("notification/events") } == attempts) { Thread.sleep(50); idle() } }
        assertEquals(attempts + 1, server.calls().count { it.path.endsWith("notification/events") })
    }

    @Test
    fun theSyncRowSyncsAndRefusesASecondSyncInsideTheCooldown() {
        val home = openProfile()
        laidOut(home)
        val viewModel = ViewModelProvider(home)[ProfileViewModel::class.java]
        val heartbeats = { server.calls().count { it.path.endsWith("notification/events") } }
        val before = heartbeats()
        click(home, "Sync")
        repeat(100) { if (heartbeats() == before || viewModel.uiStateFlow.value.isSyncing) { Thread.sleep(50); idle() } }
        assertEquals(before + 1, heartbeats())
        assertTrue(viewModel.uiStateFlow.value.isSyncSuccess)
        // Inside the 60 s cooldown the row's Sync is disabled.
        laidOut(home)
        var sync = nodes(home.window.decorView).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Sync" } == true }
        while (sync.config.getOrNull(SemanticsActions.OnClick) == null) sync = sync.parent!!
        assertTrue(SemanticsProperties.Disabled in sync.config)
        // The row's cooldown timer would run on into later tests: end the cooldown.
        viewModel._uiState.value = viewModel._uiState.value.copy(syncCooldownEndTime = null)
        idle()
    }
}
