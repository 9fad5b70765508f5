package app.webfetch

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's start registers the checker on the process lifecycle, which follows the app into the background and back. */
@RunWith(RobolectricTestRunner::class)
class AppForegroundCheckerTest {
    /** androidx.startup keeps what it ran for the process: each test's start runs the manifest's initializers afresh. */
    @After
    fun forgetStartup() = AppInitializer::class.java.getDeclaredField("sInstance").run { isAccessible = true; set(null, null) }

    @Test
    fun followsTheAppIntoTheBackgroundAndBack() {
        // The process lifecycle is one per JVM here: activities that earlier tests left open are not counted.
        val owner = ProcessLifecycleOwner.get()
        for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
        }
        forgetStartup()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // The host's part: a device creates the manifest's providers (androidx.startup's) at start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torvetia.dms.androidx-startup")
        Thread.setDefaultUncaughtExceptionHandler(handler)

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(AppForegroundState.isForeground)
        screen.pause().stop()
        // The process stops 700 ms after its last activity does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(AppForegroundState.isForeground)
        screen.start().resume()
        assertTrue(AppForegroundState.isForeground)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
