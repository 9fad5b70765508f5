package com.torvetia.dms

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.appconfig.repository.AppConfigRepository
import app.home.AppComponent2
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.model.PlatformResult
import com.ralrizo.connection.webview.view.WebViewActivity
import app.consent3.PreferencesManager
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import launcher.layOut
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Base of the tests that open the app's activities and read and click their Compose screens, with
 * the backend stand-in started before the app (the component's clients take its address at start).
 */
abstract class AppScreenTest {
    companion object {
        lateinit var server: BackendServer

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

    protected val app = RuntimeEnvironment.getApplication() as DMSApplication
    protected val component = app.generatedComponent() as AppComponent2
    protected val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        // Calls still in flight (the backend's answers, database reads and writes) resume on Compose's UI
        // dispatcher: they land in this test, or that dispatcher would wait for good in the next one.
        repeat(5) { idle(); Thread.sleep(20) }
        idle()
    }

    /**
     * Lets the main looper run, then lays the open screens out as a frame would: Robolectric draws no
     * frames, and content that composes at layout (a scaffold's body, a lazy list's items) shows only then.
     */
    protected fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        controllers.map { it.get() }.filterNot { it.isDestroyed }.forEach { layOut(it.window.decorView) }
    }

    protected fun nodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(nodes(view.getChildAt(i)))
        return out
    }

    protected fun texts(activity: Activity) =
        nodes(activity.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Lets the app's time pass until the text shows. */
    protected fun await(activity: Activity, text: String) {
        repeat(100) {
            idle()
            if (text in texts(activity)) return
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not shown; shown: ${texts(activity)}")
    }

    protected fun click(activity: Activity, text: String) {
        await(activity, text)
        var node = nodes(activity.window.decorView).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The first web view under the view (a page's). */
    protected fun webView(view: View): WebView? = launcher.webView(view)

    protected fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()
}
