/*
 * Delegates the connected platform status refresh to the view model's platform upload manager.
 */
package app.profile2

/**
 * Refreshes connected platform status
 */
internal class ConnectionStatusRefresher(private val viewModel: ProfileViewModel) {

    suspend fun refresh() {
        viewModel.platformUploadManager.uploadConnectedPlatforms()
    }
}
