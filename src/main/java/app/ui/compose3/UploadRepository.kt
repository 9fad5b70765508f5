/*
 * Wraps device-info collection and the upload manager's calls in suspend methods that turn each
 * outcome into a Boolean. Each method puts its whole body, logging included, in one try block, so
 * true means every step returned normally. Apart from the two injected collaborators, the
 * repository keeps no state of its own.
 */
package app.ui.compose3

import app.amazon.PlatformUploadManager
import app.device.DeviceInfoCollector
import com.ralrizo.applogger.AppLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each method logs any Exception and returns false instead of throwing, so callers only see a
 * Boolean outcome; coroutine cancellation is rethrown.
 */
class UploadRepository(
    private val deviceInfoProvider: DeviceInfoCollector,
    private val platformUploadManager: PlatformUploadManager
) {

    suspend fun uploadPlatformData(): Boolean {
        return try {
            AppLogger.d(TAG, "Starting platform data upload")
            // The result is true once this call and the log line that reads model and osVersion
            // both finish; an exception from either step makes the method return false.
            val deviceInfo = deviceInfoProvider.buildDeviceInfoAsync()
            AppLogger.d(TAG, "Device info collected: ${deviceInfo.model}, OS: ${deviceInfo.osVersion}")
            AppLogger.d(TAG, "Platform data prepared for upload (API endpoint not yet implemented)")
            true
        } catch (e: CancellationException) {
            // CancellationException is a subclass of Exception, so this catch has to come before
            // the general one. Otherwise a cancelled coroutine would be logged as an upload error
            // and return false instead of stopping.
            throw e
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error uploading platform data", e)
            false
        }
    }

    suspend fun uploadConnectedPlatforms(): Boolean {
        return try {
            AppLogger.d(TAG, "Starting connected platforms upload")
            platformUploadManager.uploadConnectedPlatforms()
            AppLogger.d(TAG, "Connected platforms upload completed")
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error uploading connected platforms", e)
            false
        }
    }

    suspend fun uploadPlatform(platformId: Int): Boolean {
        // This is read before the try, so the success log and the failure log both measure from
        // the same start. For example, a failure 250 ms in logs "failed after 250ms".
        var startTime = System.currentTimeMillis()
        return try {
            AppLogger.d(TAG, "\ud83d\udce4 Starting upload for platform ID: $platformId")
            // Any normal return from uploadIfDue counts as success, whatever it returns.
            platformUploadManager.uploadIfDue(platformId)
            val duration = System.currentTimeMillis() - startTime
            AppLogger.d(TAG, "\u2705 Platform upload completed for ID: $platformId (took ${duration}ms)")
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val duration = System.currentTimeMillis() - startTime
            AppLogger.e(TAG, "\u274c Error uploading platform ID: $platformId (failed after ${duration}ms)", e)
            false
        }
    }

    companion object {
        private const val TAG = "UploadRepository"
    }
}
