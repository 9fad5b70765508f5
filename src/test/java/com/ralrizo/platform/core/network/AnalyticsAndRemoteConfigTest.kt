package com.ralrizo.platform.core.network

import android.app.Application
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import app.config.LocalizedUrlBuilder
import app.config.RemoteConfigReader
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsAndRemoteConfigTest {
    private val fixture = BackendFixture()

    @After
    fun tearDown() = fixture.close()

    @Test
    fun apiCallsAreLoggedAsStartedAndSucceededOrFailed() {
        fixture.signIn("user-1")
        val api = NetworkModule.provideHeartbeatApi(fixture.mainRetrofit)
        val before = fixture.firebaseAnalytics.events.size
        runBlocking { safeApiCallWithWrapper { api.sendHeartbeat(com.ralrizo.platform.core.network.heartbeat.HeartbeatRequestBuilder().setAppVersion("1").setDeviceUniqueId("d").build()) } }
        fixture.server.expireSessions("user-1")
        runBlocking { safeApiCallWithWrapper { api.sendHeartbeat(com.ralrizo.platform.core.network.heartbeat.HeartbeatRequestBuilder().setAppVersion("1").setDeviceUniqueId("d").build()) } }

        val events = fixture.firebaseAnalytics.events.drop(before)
        val names = events.map { it.name }
        assertEquals("api_started", names.first())
        assertTrue(names.contains("api_success"))
        assertTrue(names.contains("api_failed"))
        assertEquals("heartbeat", events.first().params.getString("api_name"))
        assertEquals("user-1", events.first().params.getString("user_reg_id"))
    }

    @Test
    fun remoteConfigFetchesPublishedRoutesAndLegalUrls() {
        fixture.server.putRemoteConfig("page_routes", """{"profilePath":"/me"}""")
        fixture.server.putRemoteConfig("privacy_policy_url", """{"id":2,"title":"Privacy","url":"https://legal.example/p2","version":3}""")
        fixture.prefs.setCountryCode("DE")
        val manager = AppConfigManager(RemoteConfigReader(FirebaseConfigRepository(fixture.deviceInfo), fixture.gson))

        assertTrue(runBlocking { manager.fetchConfig() })

        assertEquals("/me", manager.pageRoutes.profilePath)
        assertEquals(3, manager.privacyPolicy.version)
        assertEquals("https://legal.example/terms", manager.termsOfUse.url)
        val url = LocalizedUrlBuilder(manager, fixture.prefs).buildLocalizedUrl(manager.privacyPolicy.url)
        assertTrue(url, url.startsWith("https://legal.example/p2?lang="))
        assertTrue(fixture.server.calls().last().query.contains("dms_country=DE"))
        assertFalse(runBlocking { manager.fetchConfig() })
    }
}
