/*
 * Bundles a title and body with one platform's disconnect details into an immutable value that
 * compares by field contents.
 */
package com.torvetia.dms.fcm.model

data class PlatformDisconnectedDataPayload(
    val title: String,
    val body: String,
    val platformId: Int,
    val platformName: String,
    val disconnectReason: String,
    val reconnectAvailable: Boolean,
    val errorCode: String,
    val lastSuccessfulSync: Long
)
