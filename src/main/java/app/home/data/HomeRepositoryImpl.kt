/*
 * Supplies home-screen data in two independent ways: a refresh that logs and then has the
 * dashboard manager fetch the dashboard, and a flow of connected platforms read from the platform
 * DAO, with each row converted by the injected mapper.
 */
package app.home.data

import app.consent3.PreferencesManager
import app.mapper.PlatformConnectionMapper
import app.platform.dao.PlatformDao
import com.ralrizo.applogger.AppLogger
import com.ralrizo.home.domain.model.ConnectedPlatform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import user.dashboard.UserDashboardManager

class HomeRepositoryImpl(

    private val dataSource: PlatformDao,
    val connectedPlatformsMapper: PlatformConnectionMapper,
    preferencesManager: PreferencesManager,
    private val userDashboardManager : UserDashboardManager
) {


    /**
     * Suspends until the dashboard fetch returns; nothing here catches, so any exception from that
     * fetch reaches the caller.
     */
    suspend fun refreshHomeData() {
        AppLogger.d("HomeRepositoryImpl", "HomeRepositoryImpl refreshHomeData called")
        userDashboardManager.fetchDashboard()

    }

    /**
     * The connected platforms as the dashboard lists them; emits again when the platform tables
     * change.
     */
    fun getConnectedAccounts(): Flow<List<ConnectedPlatform>> =
        dataSource.observeEnabledByStatus("connected").map { connections ->
            connections.map(connectedPlatformsMapper::map)
        }
}
