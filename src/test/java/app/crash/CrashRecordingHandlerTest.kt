package app.crash

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An uncaught exception goes to the pre-installed (Crashlytics) handler, then the VPN SDK's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashRecordingHandlerTest {
    private class Stop : Error()

    @Test
    fun uncaughtExceptionIsRecordedThenHandedToTheVpnHandler() {
        val recorded = mutableListOf<Throwable>()
        val crash = IllegalStateException("boom")
        val handler = CrashRecordingHandler(
            { _, e -> recorded.add(e) },
            // The VPN SDK's handler ends the process on a device; here it stops the handler instead
            { _, _ -> throw Stop() }
        )
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        try {
            handler.uncaughtException(Thread.currentThread(), crash)
        } catch (expected: Stop) {
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertSame(crash, recorded.single())
    }
}
