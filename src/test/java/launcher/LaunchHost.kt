package launcher

import android.app.Activity
import app.consent3.PreferencesManager
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper

/**
 * The host's part of a start, run by [Launch] under Robolectric: the app's own Application (from
 * the manifest) is created by Robolectric, then one activity is opened as a device would open it
 * (the manifest's launcher activity unless one is named), its texts are printed, the given texts
 * are clicked in turn, and the next activity it starts is printed.
 *
 * Settings (system properties, set by [Launch]): launch.activity, launch.extras (lines of
 * [type:]key=value, type one of s, b, i, l; s by default), launch.clicks (lines of texts), and the
 * stored state set up before the activity opens: launch.grants (granted permissions),
 * launch.prefs (the app's preferences, as extras) and launch.secrets (its encrypted ones, key=value).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageLoadWebView::class])
class LaunchHost {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        startProviders()
        // A crash is printed before the app's own handler (which ends the process) takes it.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            println("Crash on ${thread.name}: ${error.stackTraceToString()}")
            appHandler?.uncaughtException(thread, error)
        }
        for (permission in lines("launch.grants")) shadowOf(app).grantPermissions(permission)
        val prefs = app.getSharedPreferences("app_prefs", android.content.Context.MODE_PRIVATE).edit()
        for (line in lines("launch.prefs")) {
            val (type, key, value) = parse(line)
            when (type) {
                'b' -> prefs.putBoolean(key, value.toBoolean())
                'i' -> prefs.putInt(key, value.toInt())
                'l' -> prefs.putLong(key, value.toLong())
                else -> prefs.putString(key, value)
            }
        }
        prefs.commit()
        val secrets = PreferencesManager(app).getEncryptedPrefs().edit()
        for (line in lines("launch.secrets")) parse(line).let { secrets.putString(it.second, it.third) }
        secrets.commit()
        val intent = Intent(Intent.ACTION_MAIN)
        val name = System.getProperty("launch.activity").orEmpty().ifEmpty { launcherActivity() }
        intent.setClassName(app, name)
        for (line in lines("launch.extras")) putExtra(intent, line)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent) as ActivityController<Activity>
        controller.setup()
        val activity = controller.get()
        idle(activity)
        show(activity)
        for (text in lines("launch.clicks")) {
            println("Click: $text")
            if (!click(activity, text)) println("  (no clickable \"$text\" on screen)")
            idle(activity)
            show(activity)
        }
    }

    /** Creates the manifest's content providers (androidx.startup's among them), as a device does at start. */
    private fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
    }

    private fun launcherActivity(): String {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name
    }

    private fun lines(property: String) = System.getProperty(property).orEmpty().lines().filter { it.isNotBlank() }

    /** [type:]key=value as (type, key, value), type s by default. */
    private fun parse(line: String): Triple<Char, String, String> {
        val (spec, value) = line.split('=', limit = 2)
        val typed = spec.length > 2 && spec[1] == ':'
        return Triple(if (typed) spec[0] else 's', if (typed) spec.substring(2) else spec, value)
    }

    private fun putExtra(intent: Intent, line: String) {
        val (type, key, value) = parse(line)
        when (type) {
            'b' -> intent.putExtra(key, value.toBoolean())
            'i' -> intent.putExtra(key, value.toInt())
            'l' -> intent.putExtra(key, value.toLong())
            else -> intent.putExtra(key, value)
        }
    }

    /**
     * Two seconds of the app's time: timers fire, and Compose recomposes with what changed and lays it
     * out, as a device's frames do (Robolectric draws none; content that composes at layout, such as
     * a scaffold's body, shows only then).
     */
    private fun idle(activity: Activity) {
        repeat(20) {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            layOut(activity.window.decorView)
            Thread.sleep(10)
        }
    }

    private fun show(activity: Activity) {
        println("Activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        for (text in texts(activity.window.decorView)) println("  text: $text")
        val next = shadowOf(activity).peekNextStartedActivity()
        if (next != null) println("Next activity: ${next.component?.className ?: next.action}")
    }

    /** The texts on screen: each TextView's text and each Compose text node's text. */
    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewRootForTest) semanticNodes(v).forEach { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    private fun semanticNodes(root: ViewRootForTest): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out.add(n)
            n.children.forEach { walk(it) }
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** Clicks the first view or Compose node that shows [text], or its nearest clickable parent. */
    private fun click(activity: Activity, text: String): Boolean {
        fun walk(v: View): Boolean {
            if (v.visibility != View.VISIBLE) return false
            if (v is TextView && v.text.toString() == text) {
                var target: View? = v
                while (target != null && !target.isClickable) target = target.parent as? View
                return (target ?: v).performClick()
            }
            if (v is ViewRootForTest) {
                for (node in semanticNodes(v)) {
                    val shown = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
                    if (!shown) continue
                    var n: SemanticsNode? = node
                    while (n != null) {
                        val action = n.config.getOrNull(SemanticsActions.OnClick)?.action
                        if (action != null) return action.invoke()
                        n = n.parent
                    }
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) if (walk(v.getChildAt(i))) return true
            return false
        }
        return walk(activity.window.decorView)
    }
}

/** Lays the Compose content under the view out, as a device's frame does (the launcher's and the screen tests' steps). */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun layOut(view: View) {
    if (view is androidx.compose.ui.platform.ViewRootForTest) view.measureAndLayoutForTest()
    if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
}
