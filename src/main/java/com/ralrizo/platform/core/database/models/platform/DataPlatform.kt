/*
 * Room entity for the dataPlatforms table, one row per data platform holding its request settings,
 * sync times, enable and upload flags, and child links.
 */
package com.ralrizo.platform.core.database.models.platform

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Without autoGenerate, an id left at its default is stored as 0, so two such inserts share one
 * key.
 */
@Entity(tableName = "dataPlatforms")
data class DataPlatform(
    @PrimaryKey val id: Int = 0,
    val name: String?,
    val platformId: Int,
    val loadUrl: String?,
    val queryParams: String?,
    val postData: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val lastSyncDate: Long?,
    val metaData: String?,
    val isEnabled: Boolean,
    val action: String?,
    val requestType: String?,
    val fileNamePrefix: String,
    val shouldUpload: Boolean,
    val isChild: Boolean,
    val childIds: String

)
