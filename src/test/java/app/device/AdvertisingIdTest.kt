package app.device

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdvertisingIdTest {

    @Test
    fun withoutPlayServicesTheIdFallsBackToEmptyAndIsAskedAgainNextTime() = runBlocking {
        val holder = AdvertisingIdHolder(RuntimeEnvironment.getApplication())
        assertEquals("", holder.readAdvertisingId())
        assertNull(holder.cachedAdvertisingId)
    }

    @Test
    fun aCachedIdIsReturnedWithoutAskingPlayServices() = runBlocking {
        val holder = AdvertisingIdHolder(RuntimeEnvironment.getApplication())
        holder.cachedAdvertisingId = "38400000-8cf0-11bd-b23e-10b96e40000d"
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", holder.getAdvertisingId(RuntimeEnvironment.getApplication()))
    }
}
