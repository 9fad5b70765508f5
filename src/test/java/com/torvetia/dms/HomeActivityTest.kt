package com.torvetia.dms

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.consent3.PreferencesManager
import app.home.AppComponent2
import app.home2.HomeViewModel
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.dmsurl.DMSUrlActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * E1 and E5: the home shell as the app opens it (fields from DMSApplication's component): the bottom items
 * change the route and the top bar, an ineligible user gets the short item list, and the home page's
 * account, support, add member and add device buttons open their localized pages in DMSUrlActivity.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app = RuntimeEnvironment.getApplication() as DMSApplication
    private lateinit var controller: ActivityController<HomeActivity>

    @After
    fun tearDown() {
        controller.destroy()
        idle()
    }

    private fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun open(): HomeActivity {
        PreferencesManager(app).prefs.edit().putString("user_name", "Ann").putString("app_language", "es").commit()
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The stored dashboard is read on Room's thread: give it time to reach the screen.
        repeat(20) { idle(); Thread.sleep(10) }
        return controller.get()
    }

    private fun nodes(view: View = controller.get().window.decorView): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(nodes(view.getChildAt(i)))
        return out
    }

    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun texts() = nodes().mapNotNull { it.text() }

    /** The labels of the bottom bar's items (tabs). */
    private fun bottomItems() = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        .map { tab -> nodes().first { it.text() != null && generateSequence(it) { n -> n.parent }.any { p -> p.id == tab.id } }.text() }

    /** Clicks the last node showing the text (the bottom bar is drawn after the page). */
    private fun click(text: String) {
        var node = nodes().last { it.text() == text }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { idle() }
    }

    @Test
    fun bottomItemsChangeTheRouteAndTheTopBar() {
        val activity = open()
        val viewModel = ViewModelProvider(activity)[HomeViewModel::class.java]
        assertEquals(listOf("Home", "Connect", "Rewards", "Household", "Profile"), bottomItems())
        assertTrue(texts().contains("Ann"))

        for ((label, route) in listOf("Connect" to "connection", "Rewards" to "rewards", "Household" to "house_hold", "Profile" to "profile", "Home" to "home")) {
            click(label)
            assertEquals(route, activity._currentRoute.value)
            // The home bar is titled with the user's name; the others show the earnings, profile's without Back.
            assertEquals(route == "home", texts().contains("Ann"))
            if (route != "home") assertTrue(texts().contains(viewModel.homeUiStateFlow.value.formattedTotalEarnings))
            assertEquals(route != "profile", texts().contains("Back"))
        }
    }

    @Test
    fun anIneligibleUserHasNoRewardsOrHouseholdItems() {
        val database = (app.generatedComponent() as AppComponent2).appDatabaseProvider.get() as AppDatabase
        database.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO user_dashboard (id, totalPoints, connectedHouseholdDevices, " +
            "householdDevices, familyMembers, childMembers, weeksEarning, isSurveyCompleted, totalSurveyQuestionCount, surveyAnswerStep, " +
            "eligibilityStatus, updatedAt) VALUES (1, 0, 0, 0, 1, 0, 0, 1, 0, 0, ?, 0)", arrayOf("ineligible"))
        open()
        assertEquals(listOf("Home", "Connect", "Profile"), bottomItems())
    }

    @Test
    fun homePageButtonsOpenTheirLocalizedPages() {
        open()
        val routes = app.appConfigManager.pageRoutes
        for ((label, path) in listOf("Account" to routes.accountPath, "Support" to routes.supportPath,
                "Add member" to routes.addMemberPath, "Add device" to routes.addDevicePath)) {
            click(label)
            // Robolectric's WebView never loads the page, so the page's spinner would run for good: the intent is checked.
            val intent: Intent = shadowOf(app).nextStartedActivity
            assertEquals(DMSUrlActivity::class.java.name, intent.component?.className)
            assertEquals(label, intent.getStringExtra("title"))
            assertEquals("https://app.example$path?lang=es", intent.getStringExtra("url"))
        }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
