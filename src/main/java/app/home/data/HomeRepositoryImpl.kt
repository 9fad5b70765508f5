package app.home.data

import app.consent3.PreferencesManager
import app.mapper.PlatformConnectionMapper
import app.platform.dao.PlatformDao
import com.ralrizo.applogger.AppLogger
import user.dashboard.UserDashboardManager

class HomeRepositoryImpl(

    private val dataSource: PlatformDao,
    private val connectedPlatformsMapper: PlatformConnectionMapper,
    preferencesManager: PreferencesManager,
    private val userDashboardManager : UserDashboardManager
) {


    suspend fun refreshHomeData() {
        AppLogger.d("HomeRepositoryImpl", "HomeRepositoryImpl refreshHomeData called")
        // Suspends until the dashboard fetch returns. Any exception from it propagates to the
        // caller.
        userDashboardManager.fetchDashboard()

    }
}
