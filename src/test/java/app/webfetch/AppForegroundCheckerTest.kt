package app.webfetch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** G13: the checker follows the lifecycle it observes into and out of the foreground. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppForegroundCheckerTest {
    @Test
    fun followsStartAndStop() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(AppForegroundChecker())

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertTrue(AppForegroundState.isForeground)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertTrue(AppForegroundState.isForeground)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertFalse(AppForegroundState.isForeground)
    }
}
