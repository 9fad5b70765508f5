package com.ralrizo.onboarding.ui.view

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.consent3.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The flow opens at the first consent not yet current; Accept stores it and moves on; the last one goes on to login or home. */
@RunWith(RobolectricTestRunner::class)
class DataCollectionConsentTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun clickText(view: View, text: String): Boolean {
        if (view is ViewRootForTest) {
            fun find(n: SemanticsNode): SemanticsNode? =
                if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
                else n.children.firstNotNullOfOrNull { find(it) }
            var node = find(view.semanticsOwner.unmergedRootSemanticsNode)
            while (node != null) {
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { return it.invoke() }
                node = node.parent
            }
        }
        return view is ViewGroup && (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
    }

    @Test
    fun opensAtFirstMissingConsentAndAcceptingStoresIt() {
        val app = RuntimeEnvironment.getApplication() as com.torvetia.dms.DMSApplication
        // The configured versions (remote config keeps what an earlier test in this JVM activated).
        val config = app.appConfigManager
        val prefs = PreferencesManager(app)
        PreferencesManager.setPanelAgreementAccepted(prefs, config.panelAgreement.version)
        PreferencesManager.setPrivacyPolicyAccepted(prefs, config.privacyPolicy.version)

        val activity = Robolectric.buildActivity(DataCollectionConsentActivity::class.java).setup().get()
        idle()
        assertEquals(2, activity.viewModel.currentIndex.value)

        repeat(3) {
            assertTrue(clickText(activity.window.decorView, "Accept"))
            idle()
        }
        assertTrue(prefs.prefs.getBoolean("is_terms_of_use_accepted", false))
        assertEquals(config.consumerHealthDataConsent.version, prefs.prefs.getInt("is_consumer_health_data_accepted_version", 0))
        assertTrue(activity.isFinishing)
        assertEquals("com.ralrizo.login.view.LoginActivity", shadowOf(activity).nextStartedActivity?.component?.className)

        // A signed-in user's outdated consent: the last Accept goes on to home.
        prefs.setUserRegId("u1")
        prefs.prefs.edit().putInt("is_consumer_health_data_accepted_version", 0).apply()
        val again = Robolectric.buildActivity(DataCollectionConsentActivity::class.java).setup().get()
        idle()
        assertEquals(4, again.viewModel.currentIndex.value)
        assertTrue(clickText(again.window.decorView, "Accept"))
        idle()
        assertTrue(again.isFinishing)
        assertEquals("com.torvetia.dms.HomeActivity", shadowOf(again).nextStartedActivity?.component?.className)
    }
}
