package app.notifications

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With no Firebase app or Play services on the host, the token fetch gives null, not a crash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FcmTokenFetcherTest {
    @Test
    fun tokenIsNullWhenMessagingIsUnavailable() {
        assertNull(runBlocking { FcmTokenFetcher().fetchToken() })
    }
}
