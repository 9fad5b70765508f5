/*
 * Holds one platform's stored record as an immutable value, whose generated equality and copy
 * cover all sixteen fields.
 */
package com.ralrizo.platform.core.database.models.platform

/**
 * Only id, isEnabled and uploadDirectoryName are non-null, so callers must handle null in every
 * other field.
 */
data class Platform(
	val id: Int,
	val name: String?,
	val loginUrl: String?,
	val connectionStatus: String?,
	val linkedDate: Long?,
	val createdAt: Long?,
	val updatedAt: Long?,
	val rewardPoints: Int?,
	val joiningRewardPoints: Int?,
	val platformType: String?,
	val isEnabled: Boolean,
	val iconUrl: String?,
	val privacyUrl: String?,
	val uploadDirectoryName: String,
	val lastSyncTimestamp: Long?,
	val earnedPoints: Int?
)
