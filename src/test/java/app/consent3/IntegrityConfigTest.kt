package app.consent3

import android.app.Application
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** With no Play services the integrity token fetch gives null, so login falls back to the device id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntegrityConfigTest {
    @Test
    fun noPlayServicesGivesNoToken() = runBlocking {
        val config = IntegrityConfig(RuntimeEnvironment.getApplication())
        assertNull(withTimeout(20_000) { config.fetchToken() })
    }
}
