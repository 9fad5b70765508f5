/*
 * Uploads data for each platform connection the DAO returns, one at a time, through the view
 * model's upload manager, which decides for each id whether an upload is due.
 */
package app.connection4

import app.connection3.ConnectionRepository2
import app.platform.dao.PlatformDao_Impl
import com.ralrizo.applogger.AppLogger

class ConnectedPlatformUploader(private val viewModel: ConnectionViewModel) {

    suspend fun invoke() {
        try {
            // Any failure before the loop, such as a failed cast or DAO query, is logged once and
            // no upload is attempted.
            val repository = viewModel.connectionRepository as ConnectionRepository2
            val connections = (repository.platformDao as PlatformDao_Impl).getAllByStatus()
            val states = connections.map { connection -> repository.listItemMapper.map(connection) }
            states.forEach { state ->
                try {
                    // A failing platform is only logged, and the loop moves on to the next id.
                    viewModel.platformUploadManager.uploadIfDue(state.id)
                } catch (e: Exception) {
                    AppLogger.e(
                        "ConnectionViewModel",
                        "Failed to upload data for platform " + state.id.toString(),
                        e
                    )
                }
            }
        } catch (e: Exception) {
            AppLogger.e(
                "ConnectionViewModel",
                "Failed to get connected platforms for upload",
                e
            )
        }
    }
}
