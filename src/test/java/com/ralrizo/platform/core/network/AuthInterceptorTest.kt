package com.ralrizo.platform.core.network

import android.app.Application
import com.ralrizo.platform.core.network.heartbeat.HeartbeatApi
import com.ralrizo.platform.core.network.heartbeat.HeartbeatRequest
import com.ralrizo.platform.core.network.heartbeat.HeartbeatRequestBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthInterceptorTest {
    private val fixture = BackendFixture()
    private val api = NetworkModule.provideHeartbeatApi(fixture.mainRetrofit)

    @After
    fun tearDown() = fixture.close()

    private fun request(): HeartbeatRequest =
        HeartbeatRequestBuilder().setAppVersion("1.0").setDeviceUniqueId("device-1").build()

    private fun send(api: HeartbeatApi) = runBlocking { safeApiCallWithWrapper { api.sendHeartbeat(request()) } }

    @Test
    fun callCarriesBearerTokenAndDeviceHeaders() {
        val tokens = fixture.signIn("user-1")
        fixture.prefs.setCountryCode("DE")

        assertTrue(send(api).isSuccess())
        val call = fixture.server.calls().single()
        assertEquals("/api/notification/events", call.path)
        assertEquals("Bearer ${tokens[0]}", call.authorization)
        assertEquals("android", call.header("X-Platform"))
        assertEquals("DE", call.header("X-Region"))
        assertEquals(fixture.deviceInfo.getAndroidId(), call.header("X-Device-ID"))
        assertEquals(fixture.deviceInfo.getAppVersionName(), call.header("X-App-Version"))
        assertEquals(fixture.deviceInfo.getAppVersionCode(), call.header("X-Build-Number"))
    }

    @Test
    fun staleAccessTokenIsRefreshedAndTheCallRetried() {
        val tokens = fixture.signIn("user-1")
        fixture.server.expireAccessTokens("user-1")

        assertTrue(send(api).isSuccess())
        val paths = fixture.server.calls().map { it.path }
        assertEquals(listOf("/api/notification/events", "/api/tokens/refresh", "/api/notification/events"), paths)
        val newToken = fixture.prefs.getEncryptedUserToken()
        assertNotEquals(tokens[0], newToken)
        assertEquals("Bearer $newToken", fixture.server.calls().last().authorization)
        assertNull(fixture.server.calls()[1].authorization)
    }

    @Test
    fun withoutTokenNoAuthHeaderIsSentAndNoRefreshTried() {
        val result = send(api)

        assertEquals(401, (result as NetworkResult.Error).code)
        assertNull(fixture.server.calls().single().authorization)
    }
}
