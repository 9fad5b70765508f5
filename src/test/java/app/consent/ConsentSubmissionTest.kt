package app.consent

import android.app.Application
import app.consent3.PreferencesManager
import app.home.data.UserConsentRepository
import backend.BackendServer
import com.ralrizo.home.domain.api.UserConsentApiService
import com.ralrizo.platform.core.database.models.UserProfile
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import user.dashboard.UserDashboardManager
import userdashboard.data.DashboardDataSource

/** The stored consents are posted to auth/accept-legal-policy once per set of versions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentSubmissionTest {
    private val backend = BackendServer.start(0)

    @After fun stop() = backend.stop()

    private fun manager(prefs: PreferencesManager): UserConsentUseCaseManager {
        com.ralrizo.platform.core.network.BackendFixture.online(RuntimeEnvironment.getApplication())
        val api = Retrofit.Builder().baseUrl(backend.url() + "/api/")
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(UserConsentApiService::class.java)
        val profile = UserProfile(userId = "u1", userRegId = "r1", deviceRegId = "d1", deviceId = null, name = "A",
            firstName = null, email = null, mobile = "", formattedMobile = "", dob = null, gender = null,
            pincode = null, country = "US", createdAt = null, timestamp = null)
        val source = object : DashboardDataSource {
            override suspend fun loadDashboard() = throw UnsupportedOperationException()
            override suspend fun getUserDashboard() = null
            override fun observeDashboard() = flowOf(null)
            override suspend fun getRewardPoints() = null
            override suspend fun getUserProfile() = profile
            override fun observeUserProfile() = flowOf(profile)
            override suspend fun getDashboard() = throw UnsupportedOperationException()
        }
        return UserConsentUseCaseManager(prefs, UserConsentRepository(api), UserDashboardManager(source))
    }

    private fun acceptAll(prefs: PreferencesManager, version: Int) {
        PreferencesManager.setPanelAgreementAccepted(prefs, version)
        PreferencesManager.setPrivacyPolicyAccepted(prefs, version)
        PreferencesManager.setTermsOfUseAccepted(prefs, version)
        PreferencesManager.setSensitivePersonalInfoAccepted(prefs, version)
        PreferencesManager.setConsumerHealthDataAccepted(prefs, version)
    }

    @Test
    fun postsOncePerSetOfVersions() = runBlocking {
        val prefs = PreferencesManager(RuntimeEnvironment.getApplication())
        prefs.setEncryptedUserToken(backend.signIn("u1")[0])
        val manager = manager(prefs)
        acceptAll(prefs, 2)

        assertTrue(manager.submitInitialConsents().isSuccess)
        assertTrue(manager.submitInitialConsents().isSuccess)
        val posted = backend.received("auth/accept-legal-policy")
        assertEquals(1, posted.size)
        val body = posted[0].asJsonObject
        assertEquals("u1", body["userId"].asString)
        assertEquals(5, body["acceptances"].asJsonArray.size())
        assertEquals("2", body["acceptances"].asJsonArray[0].asJsonObject["version"].asString)

        acceptAll(prefs, 3)
        manager.submitInitialConsents()
        assertEquals(2, backend.received("auth/accept-legal-policy").size)
    }

    @Test
    fun declinedConsentPostsNothing() = runBlocking {
        val prefs = PreferencesManager(RuntimeEnvironment.getApplication())
        prefs.setEncryptedUserToken(backend.signIn("u1")[0])
        val manager = manager(prefs)
        // Four documents accepted; consumer health data declined (never accepted, so no version).
        PreferencesManager.setPanelAgreementAccepted(prefs, 2)
        PreferencesManager.setPrivacyPolicyAccepted(prefs, 2)
        PreferencesManager.setTermsOfUseAccepted(prefs, 2)
        PreferencesManager.setSensitivePersonalInfoAccepted(prefs, 2)

        assertTrue(manager.submitInitialConsents().isSuccess)
        assertEquals(0, backend.received("auth/accept-legal-policy").size)
    }

    @Test
    fun failedPostIsSentAgainNextTime() = runBlocking {
        val prefs = PreferencesManager(RuntimeEnvironment.getApplication())
        prefs.setEncryptedUserToken("stale-token")
        val manager = manager(prefs)
        acceptAll(prefs, 2)

        assertTrue(manager.submitInitialConsents().isFailure)
        prefs.setEncryptedUserToken(backend.signIn("u1")[0])
        assertTrue(manager.submitInitialConsents().isSuccess)
        assertEquals(1, backend.received("auth/accept-legal-policy").size)
    }
}
