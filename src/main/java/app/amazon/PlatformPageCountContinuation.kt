package app.amazon

import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.Platform

/**
 * Passes newSkip as the size; the sync timestamp is updated only when handleResult returns true.
 */
private suspend fun PlatformUploadManager.loadPlatformPageCount(platformName: String, platformDescription: String, platform: Platform, dataPlatform: DataPlatform, sectionCount: Int, label: String, newSkip: Int, pageSize: Int) {
    if (this.handleResult(platformName = platformName, platformDescription = platformDescription, platform = platform, dataPlatform = dataPlatform, sectionCount = sectionCount, label = label, size = newSkip)) {
        this.updateLastSyncTimestamp(platformId = platform.id)
    }
}
