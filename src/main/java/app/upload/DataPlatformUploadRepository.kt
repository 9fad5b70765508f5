package app.upload

import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.Platform

/** Uploads one data platform (a section of a connected platform); answers the number of items uploaded. */
interface DataPlatformUploadRepository {
    suspend fun uploadDataPlatform(platform: Platform, dataPlatform: DataPlatform): Int
}
