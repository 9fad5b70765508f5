package app.amazon

import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.Platform

/**
 * Updates the last sync timestamp only when handleResult returns true; the page's item count is
 * passed as size.
 */
private suspend fun PlatformUploadManager.loadPlatformPage(platformName: String, platformDescription: String, platform: Platform, dataPlatform: DataPlatform, sectionCount: Int, label: String, items: List<*>) {
    if (this.handleResult(platformName = platformName, platformDescription = platformDescription, platform = platform, dataPlatform = dataPlatform, sectionCount = sectionCount, label = label, size = items.size)) {
        this.updateLastSyncTimestamp(platformId = platform.id)
    }
}
