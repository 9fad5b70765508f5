package app.account.details

import android.app.Application
import app.consent3.PreferencesManager
import backend.BackendServer
import com.ralrizo.settings.profile.about.domain.api.DeleteAccountApiService
import deleteaccount.DeleteAccountRepository
import kotlinx.coroutines.flow.flowOf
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
import user.dashboard.UserDashboardManager
import userdashboard.data.DashboardDataSource

/** Delete account reaches the backend and is recorded, so the delete button stays disabled when the screen opens again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountTest {
    private val backend = BackendServer.start(0)

    @After fun stop() = backend.stop()

    private fun viewModel(prefs: PreferencesManager): AccountDetailsViewModel {
        val api = Retrofit.Builder().baseUrl(backend.url() + "/api/")
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(DeleteAccountApiService::class.java)
        val source = object : DashboardDataSource {
            override suspend fun loadDashboard() = throw UnsupportedOperationException()
            override suspend fun getUserDashboard() = null
            override fun observeDashboard() = flowOf(null)
            override suspend fun getRewardPoints() = null
            override suspend fun getUserProfile() = null
            override fun observeUserProfile() = flowOf(null)
            override suspend fun getDashboard() = throw UnsupportedOperationException()
        }
        return AccountDetailsViewModel(UserDashboardManager(source), DeleteAccountRepository(api), prefs)
    }

    @Test
    fun deletesOnTheBackend() = runBlocking {
        val prefs = PreferencesManager(RuntimeEnvironment.getApplication())
        prefs.setEncryptedUserToken(backend.signIn("u1")[0])
        val viewModel = viewModel(prefs)
        viewModel.deleteAccount("too_many_emails", "")

        val state = viewModel.uiStateFlow.value
        assertTrue(state.showSuccessPopup)
        assertFalse(state.isDeleteButtonEnabled)
        assertEquals("too_many_emails", backend.received("account/delete")[0].asJsonObject["reason"].asString)
        assertTrue(prefs.prefs.getBoolean("is_delete_account_request_submitted", false))
        val reopened = viewModel(prefs)
        reopened.loadAccountDetails()
        assertFalse(reopened.uiStateFlow.value.isDeleteButtonEnabled)
    }

    @Test
    fun rejectedDeleteShowsTheFailurePopup() = runBlocking {
        val prefs = PreferencesManager(RuntimeEnvironment.getApplication())
        prefs.setEncryptedUserToken("stale-token")
        val viewModel = viewModel(prefs)
        viewModel.deleteAccount("skipped_feedback", "")

        val state = viewModel.uiStateFlow.value
        assertTrue(state.showFailurePopup)
        assertTrue(state.isDeleteButtonEnabled)
        assertTrue(backend.received("account/delete").isEmpty())
    }
}
