package app.connection3

import com.ralrizo.applogger.AppLogger
import app.ui.compose3.cancelUploadWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlinks a platform: clears its session data and cookies, stores the new
 * connection status, cancels its uploads and sends an unlink heartbeat.
 */
/**
 * Unlinks a platform: it goes to "disconnected", the status the manage screen lists it under. The
 * transaction's DAO calls block, so it runs on the IO dispatcher.
 */
suspend fun ConnectionRepository.unlinkPlatform(platformId: Int) = withContext(Dispatchers.IO) {
    UnlinkPlatformTransaction(platformId, "disconnected", this@unlinkPlatform as ConnectionRepository2).execute()
}

class UnlinkPlatformTransaction(
    private val platformId: Int,
    private val status: String,
    private val repository: ConnectionRepository2
) {
    /**
     * Order: clear the session, delete the cookies, then store the status. If the store fails, the
     * cookies are already gone, and uploads and the heartbeat are skipped.
     */
    suspend fun execute(): Result<Unit> {
        try {

            AppLogger.d("ConnectionRepository", "Unlinking platform ID: $platformId with status: $status")

            val platform = repository.platformDao.getById(platformId)

            // A missing platform fails before any session, cookie or upload state is touched.
            if (platform == null) {
                AppLogger.w("ConnectionRepository", "Platform not found in database: $platformId")
                val createConnectionErrorFailure = Exception("Platform not found: $platformId")
                return Result.failure(createConnectionErrorFailure)
            }

            // Clear the platform's session data when it has a login URL
            val loginUrl = platform.loginUrl
            // Without a login URL, only the cookies in the database are removed.
            if (loginUrl != null) {
                val platform2 = platform.name
                repository.cookieUtil.clearPlatformSession(loginUrl, platform2 ?: "Unknown Platform")

                AppLogger.d("ConnectionRepository", "Cleared platform-specific session data for ${platform.name} at URL: $loginUrl")
            }

            // The deletion runs while this message is being built; its count is used only for the
            // log.
            AppLogger.d("ConnectionRepository", "Deleted ${repository.cookieDao.deleteByPlatformId(platformId)} cookies from database for platform ID: $platformId")

            // New status, linked date cleared
            val updatedPlatform = platform.copy(
                connectionStatus = status,
                linkedDate = null
            )

            // A count of zero or less means no row was updated.
            if (repository.platformDao.updatePlatform(updatedPlatform) <= 0) {
                AppLogger.e("ConnectionRepository", "Failed to update platform in database: $platformId")
                val createConnectionErrorFailure = Exception("Failed to update platform in database")
                return Result.failure(createConnectionErrorFailure)
            }

            AppLogger.d("ConnectionRepository", "Successfully updated platform connection status to '$status' and cleared linkedDate for platform: ${platform.name}")

            AppLogger.d("ConnectionRepository", "Cancelling periodic uploads for platform ID: $platformId")

            cancelUploadWork(repository.cookieUtil.appContext, platformId)

            val platform2 = platform.name
            val platformName = platform2 ?: "Unknown Platform"

            repository.sendUnlinkHeartbeat(platformName, status)

            return Result.success(Unit)

        } catch (unlinkPlatformvar: Exception) {
            AppLogger.e("ConnectionRepository", "Error unlinking platform: $platformId", unlinkPlatformvar)

            return Result.failure(unlinkPlatformvar)
        }
    }
}
