package com.torvetia.dms

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.consent3.PreferencesManager
import app.home.AppComponent2
import backend.BackendServer
import com.ralrizo.connection.manage.view.ManagePlatformActivity
import com.ralrizo.platform.core.database.models.platform.Platform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** G4 and G5 as the screen runs them: ManagePlatformActivity lists connected and disconnected platforms; Manage, Unlink and a reason disconnect one. */
@RunWith(RobolectricTestRunner::class)
class ManagePlatformActivityTest {
    companion object {
        private lateinit var server: BackendServer

        /** The component's clients take the backend's address when the app starts, so the stand-in starts first. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = BackendServer.start(0)
            System.setProperty("dms.backend", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server.stop()
            System.clearProperty("dms.backend")
        }
    }

    private val app = RuntimeEnvironment.getApplication() as DMSApplication
    private val component = app.generatedComponent() as AppComponent2
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        idle()
    }

    private fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(nodes(view.getChildAt(i)))
        return out
    }

    private fun texts(activity: Activity) =
        nodes(activity.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Lets the app's time pass until the text shows. */
    private fun await(activity: Activity, text: String) {
        repeat(100) {
            idle()
            if (text in texts(activity)) return
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not shown; shown: ${texts(activity)}")
    }

    private fun click(activity: Activity, text: String) {
        await(activity, text)
        var node = nodes(activity.window.decorView).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    private fun platform(id: Int, name: String, status: String) =
        Platform(id, name, "https://$name.example/login", status, 9L, 1L, 1L, 5, 5, "web", true, null, null, name, null, null)

    @Test
    fun manageUnlinkAndAReasonDisconnectAConnectedPlatform() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        (component.apiClient.get() as PreferencesManager).setEncryptedUserToken(server.signIn("user-1")[0])
        val dao = AppComponent2.providePlatformDao(component)
        runBlocking(Dispatchers.IO) { dao.insertAll(listOf(platform(1, "shop", "connected"), platform(2, "video", "disconnected"))) }

        val screen = open(ManagePlatformActivity::class.java)
        await(screen, "video")
        assertTrue("shop" in texts(screen))
        // Only the connected platform can be managed.
        assertEquals(1, texts(screen).count { it == "Manage" })

        click(screen, "Manage")
        click(screen, "Unlink")
        click(screen, "Privacy concerns")
        await(screen, "Close")

        val record = server.received("account-disconnection/record").last().asJsonObject
        assertEquals("privacy_concern", record["reasonCode"].asString)
        assertEquals(1, record["platformId"].asInt)
        assertEquals("disconnected", runBlocking(Dispatchers.IO) { dao.getById(1)!!.connectionStatus })
        assertFalse("Manage" in texts(screen))
    }
}
