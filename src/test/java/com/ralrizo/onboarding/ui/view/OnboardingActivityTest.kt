package com.ralrizo.onboarding.ui.view

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.consent3.PreferencesManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** D1: Continue stores that onboarding is done and the data-consent choice with its version, and returns RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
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
    fun continueStoresTheChoicesAndReturnsOk() {
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertTrue(clickText(activity.window.decorView, "Continue"))

        val prefs = PreferencesManager(RuntimeEnvironment.getApplication()).prefs
        assertTrue(prefs.getBoolean("is_onboarding_completed", false))
        assertTrue(prefs.getBoolean("is_enabled_activity", false))
        assertEquals(DATA_COLLECTION_CONSENT_VERSION, prefs.getInt(USER_PREFERENCE_KEYS.IS_ENABLED_ACTIVITY_VERSION.key, -1))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
