/*
 * Marks the screen as loading, then builds flows for new, connected and disconnected enabled
 * platforms plus enabled and connected account counts. It merges them into one complete
 * ConnectionUiState whenever any of them emits, and replaces the whole UI state with it.
 * Collecting suspends for as long as the flows stay active.
 */
package app.connection4

import androidx.room.z_2
import app.connection3.ConnectionRepository2
import app.connection3.ConnectionStatusFlow
import app.platform.dao.PlatformConnectionLoader
import app.platform.dao.PlatformDao_Impl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class InitialStateLoader(
    private val viewModel: ConnectionViewModel,
) {

    suspend fun load() {
        // errorMessage is cleared first so an earlier failure is not shown; isLoading is not reset
        // here, as mode 1 later replaces the whole state.
        viewModel._uiState.value = viewModel.uiState.value.copy(
            isLoading = true,
            errorMessage = null
        )
        // Both casts require these exact implementations; any other type throws
        // ClassCastException.
        val connectionRepository = viewModel.connectionRepository as ConnectionRepository2
        val platformDao = connectionRepository.platformDao as PlatformDao_Impl
        val newPlatforms = ConnectionStatusFlow(
            platformDao.observeEnabledByStatus("none"),
            connectionRepository,
            3
        )
        val connectedPlatforms = ConnectionStatusFlow(
            platformDao.observeEnabledByStatus("connected"),
            connectionRepository,
            1
        )
        val disconnectedPlatforms = ConnectionStatusFlow(
            platformDao.observeEnabledByStatus("disconnected"),
            connectionRepository,
            2
        )
        // Counts all enabled platforms and the enabled ones that are connected
        val query = z_2.i(
            1,
            "SELECT COUNT(*) as totalAccounts, (SELECT COUNT(*)  FROM platform WHERE connectionStatus = ?  AND isEnabled = 1) AS connectedAccounts FROM platform  WHERE isEnabled = 1"
        )
        query.h(1, "connected")
        val accountCounts = ConnectionStatusFlow(
            com.sun.jna.n_2.s(
                platformDao.database,
                false,
                arrayOf("platform"),
                PlatformConnectionLoader(platformDao, query, 0)
            ),
            connectionRepository,
            0
        )
        // combine waits until all four flows have emitted once, so nothing replaces the loading
        // state before then.
        val uiStates = combine(
            newPlatforms,
            connectedPlatforms,
            disconnectedPlatforms,
            accountCounts,
            DashboardCombiner(viewModel)
        ).catch(
            action = InitialStateErrorHandler(viewModel, 2)
        )

        uiStates.collect(
            collector = ConsentPopupCollector(
                viewModel = viewModel,
                mode = 1
            )
        )
    }
}
