package com.torvetia.dms

import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.dmsurl.DMSUrlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's survey cards follow the stored dashboard: the open survey with its prompt, closed, ineligible. */
@RunWith(RobolectricTestRunner::class)
class SurveyCardsTest : AppScreenTest() {
    private fun openHomeWith(status: String): HomeActivity {
        val database = component.appDatabaseProvider.get() as AppDatabase
        database.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO user_dashboard (id, totalPoints, connectedHouseholdDevices, " +
            "householdDevices, familyMembers, childMembers, weeksEarning, isSurveyCompleted, totalSurveyQuestionCount, surveyAnswerStep, " +
            "eligibilityStatus, updatedAt) VALUES (1, 0, 0, 0, 1, 0, 0, 0, 10, 3, ?, 0)", arrayOf(status))
        return open(HomeActivity::class.java)
    }

    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /** The prompt's node with the text, in a window of its own (a dialog), waiting for it; null when none shows. */
    @Suppress("UNCHECKED_CAST")
    private fun dialogNode(activity: HomeActivity, text: String, wait: Boolean): SemanticsNode? {
        val windows = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        repeat(if (wait) 50 else 1) {
            idle()
            val views = (windows.get(WindowManagerGlobal.getInstance()) as List<View>).filter { it !== activity.window.decorView }
            views.flatMap { nodes(it) }.lastOrNull { it.shows(text) }?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun cardsShowTheSurveyStateOfTheDashboard() {
        val home = openHomeWith("eligible")
        await(home, "3/10")
        // An eligible user with permissions missing is prompted; Dismiss closes the prompt.
        var dismiss = dialogNode(home, "Dismiss", wait = true)!!
        while (dismiss.config.getOrNull(SemanticsActions.OnClick) == null) dismiss = dismiss.parent!!
        dismiss.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(null, dialogNode(home, "Dismiss", wait = false))

        // The open survey starts on its page.
        click(home, "Start survey")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DMSUrlActivity::class.java.name, intent.component?.className)
        assertEquals("Survey", intent.getStringExtra("title"))

        val closed = openHomeWith("terminated")
        await(closed, "Survey closed")
        assertFalse("3/10" in texts(closed))
        await(openHomeWith("ineligible"), "Ineligible")
    }
}
