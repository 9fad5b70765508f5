package com.ralrizo.onboarding.ui.view

import android.app.Activity
import app.consent3.PreferencesManager
import com.torvetia.dms.AppScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Continue stores that onboarding is done and the data-consent choice with its version, and opens the consent screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest : AppScreenTest() {
    @Test
    fun continueStoresTheChoicesAndOpensTheConsentScreen() {
        val activity = open(OnboardingActivity::class.java)
        click(activity, "Continue")

        val prefs = PreferencesManager(app).prefs
        assertTrue(prefs.getBoolean("is_onboarding_completed", false))
        assertTrue(prefs.getBoolean("is_enabled_activity", false))
        assertEquals(DATA_COLLECTION_CONSENT_VERSION, prefs.getInt(USER_PREFERENCE_KEYS.IS_ENABLED_ACTIVITY_VERSION.key, -1))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        assertEquals(DataCollectionConsentActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
