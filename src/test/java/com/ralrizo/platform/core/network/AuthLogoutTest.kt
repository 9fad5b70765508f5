package com.ralrizo.platform.core.network

import android.app.Application
import android.os.Looper
import com.ralrizo.login.view.LoginActivity
import com.ralrizo.platform.core.network.auth.manager.LogoutInitializer
import com.ralrizo.platform.core.network.heartbeat.HeartbeatRequestBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B1's logout on a failed refresh; runs once LoginActivity (and so LogoutManager) is in the build. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthLogoutTest {
    private val fixture = BackendFixture()
    private val api = NetworkModule.provideHeartbeatApi(fixture.mainRetrofit)

    @After
    fun tearDown() = fixture.close()

    private fun send() = runBlocking {
        safeApiCallWithWrapper { api.sendHeartbeat(HeartbeatRequestBuilder().setAppVersion("1.0").setDeviceUniqueId("device-1").build()) }
    }

    @Test
    fun failedRefreshLogsOutAndOpensLogin() {
        fixture.signIn("user-1")
        LogoutInitializer(fixture.context, fixture.tokenManager, fixture.prefs).initialize()
        fixture.server.expireSessions("user-1")

        val result = send()

        assertEquals(401, (result as NetworkResult.Error).code)
        assertEquals("", fixture.prefs.getEncryptedUserToken())
        assertEquals("", fixture.prefs.getEncryptedRefreshToken())
        val started = waitForStartedActivity()
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("from_logout", false))
        assertEquals("", fixture.prefs.getUserRegId())
    }

    private fun waitForStartedActivity(): android.content.Intent {
        val app = shadowOf(fixture.context)
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("No activity started")
    }
}
