package webview.appconnect

import backend.BackendServer
import com.ralrizo.connection.webview.domain.api.AppConnectApiService
import com.ralrizo.connection.webview.domain.model.AppConnectStatusRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** G3: the connected status is posted with the bearer token and answers whether a reward was credited. */
class AppConnectStatusPosterTest {
    private val backend = BackendServer.start(0)
    private val poster = AppConnectStatusPoster(
        Retrofit.Builder().baseUrl(backend.url() + "/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(AppConnectApiService::class.java)
    )
    private val request = AppConnectStatusRequest("YouTube", "connected", "Streaming", 300, "2026-01-01T00:00:00+0000", "uuid-1")

    @After
    fun stop() = backend.stop()

    @Test
    fun postsStatusAndReadsRewardFlag() = runBlocking {
        val token = backend.signIn("user-1")[0]

        val response = poster.postStatus(token, request).getOrThrow()

        assertTrue(response.data!!.isRewardCredited)
        val call = backend.calls().single()
        assertEquals("/api/devices/app-connect-status", call.path)
        assertEquals("Bearer $token", call.authorization)
        assertEquals(300, backend.received("devices/app-connect-status")[0].asJsonObject["platformId"].asInt)
    }

    @Test
    fun rejectedPostIsAFailureWithTheCode() = runBlocking {
        val result = poster.postStatus("stale", request)

        assertFalse(result.isSuccess)
        assertEquals("API call failed with code: 401", result.exceptionOrNull()!!.message)
    }
}
