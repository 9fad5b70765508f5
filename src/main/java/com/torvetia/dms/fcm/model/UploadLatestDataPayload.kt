/*
 * Bundles a title and body with a platform id, background-sync flag and upload delay.
 */
package com.torvetia.dms.fcm.model

data class UploadLatestDataPayload(
    val title: String,
    val body: String,
    val platformId: Int,
    val backgroundSync: Boolean,
    val uploadDelayMs: Long
)
