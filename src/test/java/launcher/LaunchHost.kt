package launcher

import android.app.Activity
import app.consent3.PreferencesManager
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralrizo.platform.core.network.BackendFixture
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity.IntentForResult
import android.os.Looper

/**
 * The host's part of a start, run by [Launch] under Robolectric: the app's own Application (from
 * the manifest) is created by Robolectric, the device goes online, then one activity is opened as a
 * device would open it (the manifest's launcher activity unless one is named) and the steps run in
 * turn: a click on a text, or a call of a page's bridge object. After each, the device follows the
 * app: each activity shown is printed with its texts, each activity started is printed with its
 * extras (and opened, when it is this app's), a finished activity's result goes back to the one
 * that asked for it, and when the app's last activity has finished, the next step reopens the app.
 *
 * Settings (system properties, set by [Launch]): launch.activity, launch.extras (lines of
 * [type:]key=value, type one of s, b, i, l; s by default), launch.steps (lines "click TEXT" or
 * "js NAME.method(JSON, ...)"), and the stored state set up before the activity opens:
 * launch.grants (granted permissions), launch.prefs (the app's preferences, as extras) and
 * launch.secrets (its encrypted ones, key=value).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageLoadWebView::class])
class LaunchHost {

    /** An open activity of the task, the activity that asked for its result (if one did) and its request. */
    private class Opened(val controller: ActivityController<Activity>, val requester: Activity?, val request: IntentForResult) {
        val activity: Activity get() = controller.get()
    }

    /** The app's task: the shown activity last. */
    private val task = ArrayList<Opened>()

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
        BackendFixture.online(app)
        for (permission in lines("launch.grants")) shadowOf(app).grantPermissions(permission)
        // VPN_ACCESS is the user's VPN consent: VpnService.prepare then answers null.
        if ("VPN_ACCESS" in lines("launch.grants")) org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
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
        val named = System.getProperty("launch.activity").orEmpty()
        val intent = if (named.isEmpty()) launcherIntent() else Intent(Intent.ACTION_MAIN).setClassName(app, named)
        for (line in lines("launch.extras")) putExtra(intent, line)
        open(IntentForResult(intent, -1), intent.component!!.className)
        for (step in lines("launch.steps")) {
            if (task.isEmpty()) {
                println("Reopen: the app's last activity has finished")
                launcherIntent().let { open(IntentForResult(it, -1), it.component!!.className) }
            }
            val (kind, argument) = step.split(' ', limit = 2)
            val activity = task.last().activity
            if (kind == "js") {
                println("Bridge call: $argument")
                callBridge(activity, argument)
            } else {
                println("Click: $argument")
                if (!click(activity, argument)) println("  (no clickable \"$argument\" on screen)")
            }
            settle()
        }
    }

    /** Opens an activity of this app on top of the shown one, which pauses, then stops once it is covered. */
    private fun open(request: IntentForResult, className: String) {
        val below = task.lastOrNull()
        if (request.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) task.forEach { it.activity.finish() }
        below?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, Intent(request.intent).setClassName(RuntimeEnvironment.getApplication(), className))
        task.add(Opened(controller, below?.activity?.takeIf { request.requestCode >= 0 }, request))
        controller.setup()
        below?.controller?.stop()
        settle()
    }

    /**
     * Lets the shown activity run and prints it; opens the activities of this app that were started
     * (the others are only printed), and closes the finished ones.
     */
    private fun settle() {
        val shown = task.last().activity
        idle(shown)
        show(shown)
        for (started in generateSequence { shadowOf(shown).nextStartedActivityForResult }.toList().reversed()) {
            val intent = started.intent
            @Suppress("DEPRECATION")
            val extras = intent.extras?.let { it.keySet().map { key -> "$key=" + it.get(key).let { v -> (v as? Array<*>)?.contentToString() ?: v } } }
            println("Next activity: ${intent.component?.className ?: intent.action}${intent.data?.let { " $it" } ?: ""}${extras?.let { " $it" } ?: ""}")
            val target = shown.packageManager.resolveActivity(started.intent, 0)?.activityInfo
            if (target?.packageName == shown.packageName) open(started, target.name)
        }
        for (finished in task.filter { it.activity.isFinishing }.reversed()) close(finished)
    }

    /**
     * Closes a finished activity: its result goes to the activity that asked for it, and the activity
     * below it, when it was shown, shows again.
     */
    private fun close(finished: Opened) {
        if (finished !in task) return
        val shown = finished === task.last()
        if (shown) finished.controller.pause()
        task.remove(finished)
        val requester = finished.requester
        if (requester != null && task.any { it.activity === requester }) {
            shadowOf(requester).receiveResult(finished.request.intent, shadowOf(finished.activity).resultCode, shadowOf(finished.activity).resultIntent)
        }
        val below = task.lastOrNull()?.takeIf { shown }
        below?.controller?.restart()?.resume()
        if (shown) finished.controller.stop()
        finished.controller.destroy()
        if (below != null) settle()
    }

    /** NAME.method(JSON, ...): calls the shown page's bridge object as the page's script does, off the main thread. */
    private fun callBridge(activity: Activity, call: String) {
        val name = call.substringBefore('.')
        val methodName = call.substringAfter('.').substringBefore('(')
        val arguments = org.json.JSONArray("[" + call.substringAfter('(').substringBeforeLast(')') + "]")
        val bridge = webView(activity.window.decorView)?.let { shadowOf(it).getJavascriptInterface(name) }
            ?: return println("  (no \"$name\" on the shown page)")
        val method = bridge.javaClass.methods.firstOrNull {
            it.name == methodName && it.parameterCount == arguments.length() && it.isAnnotationPresent(JavascriptInterface::class.java)
        } ?: return println("  (\"$name\" has no method $methodName of ${arguments.length()} arguments)")
        val values = method.parameterTypes.mapIndexed { i, type ->
            when (type) {
                Boolean::class.java -> arguments.getBoolean(i)
                Int::class.java -> arguments.getInt(i)
                Long::class.java -> arguments.getLong(i)
                Double::class.java -> arguments.getDouble(i)
                else -> arguments.getString(i)
            }
        }
        val bridgeThread = Thread({
            try {
                val returned = method.invoke(bridge, *values.toTypedArray())
                if (method.returnType != Void.TYPE) println("  returned: $returned")
            } catch (e: java.lang.reflect.InvocationTargetException) {
                println("  (the call threw ${e.targetException})")
            }
        }, "JavaBridge")
        bridgeThread.start()
        bridgeThread.join()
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

    /** The intent a device's home screen opens the app with. */
    private fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return main.setClassName(app, app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name)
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

/** The first web view under the view (a page's). */
fun webView(view: View): WebView? = view as? WebView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
