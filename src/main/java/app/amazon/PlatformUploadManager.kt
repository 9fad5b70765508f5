package app.amazon

import android.content.Context
import app.config.AppConfigManager
import app.consent3.PreferencesManager
import app.device.DeviceInfoCollector
import app.platform.dao.AmazonOrderStore
import app.platform.dao.CookieDao
import app.platform.dao.DataPlatformDao_Impl
import app.platform.dao.PlatformDao
import app.platform.dao.ProfileDao
import app.upload.DataPlatformUploadRepository
import app.upload.DeviceDataUploadRepository
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.Platform
import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase

/**
 * Uploads the data of connected platforms: each enabled data platform that should upload goes
 * through the data-platform upload repository, and a platform's last sync time is stored once one
 * of its sections uploaded items. A round over all connected platforms also uploads the device
 * details.
 */
class PlatformUploadManager(
    val appContext: Context,
    private val platformDao: PlatformDao,
    private val profileDao: ProfileDao,
    private val cookieDao: CookieDao,
    private val dataPlatformDao: DataPlatformDao_Impl,
    private val amazonOrderStore: AmazonOrderStore,
    private val dataPlatformUploadRepository: DataPlatformUploadRepository,
    private val deviceDataUploadRepository: DeviceDataUploadRepository,
    private val deviceInfoCollector: DeviceInfoCollector,
    private val preferencesManager: PreferencesManager,
    private val appConfigManager: AppConfigManager,
    private val sendHeartbeatUseCase: SendHeartbeatUseCase
) {

    /** Uploads every connected platform's data, then the device details. */
    suspend fun uploadConnectedPlatforms() {
        platformDao.getAllByStatus().forEach { connection ->
            uploadPlatform(connection.platform, connection.dataPlatforms)
        }
        deviceDataUploadRepository.uploadDeviceData(deviceInfoCollector.buildDeviceInfoAsync())
    }

    /** Uploads one platform's data when it is connected; any other platform is left alone. */
    suspend fun uploadIfDue(platformId: Int) {
        val platform = platformDao.getById(platformId)
        if (platform?.connectionStatus != "connected") {
            AppLogger.d(TAG, "Platform $platformId is not connected, nothing to upload")
            return
        }
        uploadPlatform(platform, dataPlatformDao.findByPlatformId(platformId))
    }

    private suspend fun uploadPlatform(platform: Platform, dataPlatforms: List<DataPlatform>) {
        val sections = dataPlatforms.filter { it.isEnabled && it.shouldUpload }
        sections.forEach { dataPlatform ->
            val size = dataPlatformUploadRepository.uploadDataPlatform(platform, dataPlatform)
            if (handleResult(platform.name ?: "", dataPlatform.name ?: "", platform, dataPlatform,
                    sections.size, dataPlatform.fileNamePrefix, size)) {
                updateLastSyncTimestamp(platform.id)
            }
        }
    }

    /** True when the section uploaded at least one item. */
    suspend fun handleResult(platformName: String, platformDescription: String, platform: Platform, dataPlatform: DataPlatform, sectionCount: Int, label: String, size: Int): Boolean {
        AppLogger.d(TAG, "$platformName/$platformDescription ($label, ${dataPlatform.id} of platform ${platform.id}, $sectionCount sections): $size items")
        return size > 0
    }

    suspend fun updateLastSyncTimestamp(platformId: Int) {
        val platform = platformDao.getById(platformId) ?: return
        platformDao.updatePlatform(platform.copy(lastSyncTimestamp = System.currentTimeMillis()))
    }

    companion object {
        private const val TAG = "PlatformUploadManager"
    }
}
