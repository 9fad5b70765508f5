package app.connect.ui

import app.consent3.PreferencesManager
import backend.BackendServer
import com.ralrizo.connection.platforms.ui.model.getDummyPlatformUiState
import com.ralrizo.connection.webview.domain.api.AppConnectApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rule.mapping.RuleUiStateMapper
import rules.RulesUtil
import webview.appconnect.AppConnectStatusPoster

/** The connected status is posted once per platform and tells whether a reward was credited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppConnectViewModelTest {
    private val backend = BackendServer.start(0)
    private val preferences = PreferencesManager(RuntimeEnvironment.getApplication())
    private val viewModel = AppConnectViewModel(
        RulesUtil(), RuleUiStateMapper,
        AppConnectStatusPoster(
            Retrofit.Builder().baseUrl(backend.url() + "/api/").addConverterFactory(GsonConverterFactory.create())
                .build().create(AppConnectApiService::class.java)
        ),
        preferences
    )
    private val platform = getDummyPlatformUiState()

    @After
    fun stop() = backend.stop()

    @Test
    fun reportsOncePerPlatform() = runBlocking {
        val token = backend.signIn("user-1")[0]
        preferences.setEncryptedUserToken(token)

        assertTrue(viewModel.sendConnectStatus(platform))
        assertFalse(viewModel.sendConnectStatus(platform))

        val call = backend.calls().single()
        assertEquals("/api/devices/app-connect-status", call.path)
        assertEquals("Bearer $token", call.authorization)
        val body = backend.received("devices/app-connect-status").single().asJsonObject
        assertEquals(platform.id, body["platformId"].asInt)
        assertEquals("connected", body["status"].asString)
        assertTrue(body["timestamp"].asString.endsWith("+0000"))
    }

    @Test
    fun rejectedReportIsSentAgainLater() = runBlocking {
        preferences.setEncryptedUserToken("stale")

        assertFalse(viewModel.sendConnectStatus(platform))
        preferences.setEncryptedUserToken(backend.signIn("user-1")[0])
        assertTrue(viewModel.sendConnectStatus(platform))

        assertEquals(2, backend.calls().size)
    }
}
