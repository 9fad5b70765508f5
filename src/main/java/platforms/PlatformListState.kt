package platforms

import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * The state of the platform list of WebViewScreenLambda kind 0 (which nothing builds), with the
 * members that list reads.
 */
class PlatformListState(
    val isRestricted: Boolean,
    val accounts: ConnectedPlatformAccounts,
    val statusValue: Any?,
    val connectedPlatforms: List<PlatformUiState>,
    val availablePlatforms: List<PlatformUiState>,
    val allPlatforms: List<PlatformUiState>,
)

/** The model of that platform list: the actions its rows and footer are handed. */
class PlatformListModel(val actions: Any?)
