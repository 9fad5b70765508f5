package app.coroutines

import backend.BackendServer
import com.ralrizo.connection.manage.domain.AccountDisconnectionRecordApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The reason for a disconnect is recorded with the device model and platform id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountDisconnectionRepositoryTest {
    private val backend = BackendServer.start(0)
    private val repository = AccountDisconnectionRepository(
        Retrofit.Builder().baseUrl(backend.url() + "/api/").addConverterFactory(GsonConverterFactory.create())
            .build().create(AccountDisconnectionRecordApiService::class.java)
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun recordsTheReason() = runBlocking {
        val token = backend.signIn("user-1")[0]

        assertTrue(repository.recordDisconnection(token, "other", 300, "too slow").isSuccess)

        assertEquals("Bearer $token", backend.calls().single().authorization)
        val body = backend.received("account-disconnection/record").single().asJsonObject
        assertEquals("other", body["reasonCode"].asString)
        assertEquals("too slow", body["customReason"].asString)
        assertEquals(300, body["platformId"].asInt)
        assertEquals("android", body["deviceInfo"].asJsonObject["platform"].asString)
    }

    @Test
    fun rejectedRecordIsAFailure() = runBlocking {
        val result = repository.recordDisconnection("stale", "other", 300, "")

        assertEquals("HTTP 401", result.exceptionOrNull()?.message)
    }
}
