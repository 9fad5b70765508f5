package permissionbanner

import android.app.Application
import com.ralrizo.platform.core.database.models.UserDashboard
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import user.dashboard.UserDashboardManager
import userdashboard.data.DashboardDataSource

/** The permission banner shows to an eligible user with a missing permission, else not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionBannerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun manager(status: String) = PermissionBannerManager(UserDashboardManager(object : DashboardDataSource {
        val dashboard = UserDashboard(totalPoints = 0, connectedHouseholdDevices = 0, householdDevices = 0, familyMembers = 1,
            weeksEarning = 0, isSurveyCompleted = true, totalSurveyQuestionCount = 0, surveyAnswerStep = 0, eligibilityStatus = status)
        override suspend fun loadDashboard() = throw UnsupportedOperationException()
        override suspend fun getUserDashboard() = dashboard
        override fun observeDashboard() = flowOf(dashboard)
        override suspend fun getRewardPoints() = null
        override suspend fun getUserProfile() = null
        override fun observeUserProfile() = flowOf(null)
        override suspend fun getDashboard() = throw UnsupportedOperationException()
    }))

    @Test
    fun shownOnlyWhenEligibleAndNotSuppressed() = runBlocking {
        val eligible = manager("eligible")
        eligible.refreshBanner(app)
        assertTrue(eligible.bannerState.value.isVisible)
        assertTrue(eligible.bannerState.value.missingPermissions.isNotEmpty())

        eligible.isBannerSuppressed = true
        eligible.refreshBanner(app)
        assertFalse(eligible.bannerState.value.isVisible)

        val ineligible = manager("ineligible")
        ineligible.refreshBanner(app)
        assertFalse(ineligible.bannerState.value.isVisible)
    }

    @Test
    fun dismissedBannerReturnsAfterTheSurveyTrigger() = runBlocking {
        val manager = manager("eligible")
        manager.hasShownPermissionBannerThisSession = true
        manager.refreshBanner(app)
        assertFalse(manager.bannerState.value.isBannerVisible)
        manager.triggerBannerDisplay()
        manager.reloadBannerData(app)
        assertTrue(manager.bannerState.value.isBannerVisible)
    }
}
