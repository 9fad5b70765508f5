/*
 * Models incoming push payloads as a closed set of five variants, each sharing an id, action type,
 * timestamp and priority alongside its own typed data payload and an optional platform config.
 * Because the class is sealed, a when over a payload can cover all five variants without an else
 * branch.
 */
package com.torvetia.dms.fcm.model

sealed class FCMNotificationPayload {
    abstract val notificationId: String
    /**
     * The subclass and actionType are set independently, so nothing here makes them agree.
     */
    abstract val actionType: ActionType
    abstract val timestamp: Long
    abstract val priority: Priority

    /**
     * Data class equality compares every field, so two payloads with the same notificationId but
     * different timestamps are not equal.
     */
    data class EnablePermission(
        override val notificationId: String,
        override val actionType: ActionType,
        override val timestamp: Long,
        override val priority: Priority,
        val notification: NotificationContent?,
        val data: PermissionDataPayload,
        val platformSpecific: AndroidPlatformConfig?
    ) : FCMNotificationPayload()

    /**
     * The three upload and config variants carry no notification content.
     */
    data class UploadSpecificData(
        override val notificationId: String,
        override val actionType: ActionType,
        override val timestamp: Long,
        override val priority: Priority,
        val data: UploadSpecificDataPayload,
        val platformSpecific: AndroidPlatformConfig?
    ) : FCMNotificationPayload()

    data class UploadLatestData(
        override val notificationId: String,
        override val actionType: ActionType,
        override val timestamp: Long,
        override val priority: Priority,
        val data: UploadLatestDataPayload,
        val platformSpecific: AndroidPlatformConfig?
    ) : FCMNotificationPayload()

    data class ConfigUpdate(
        override val notificationId: String,
        override val actionType: ActionType,
        override val timestamp: Long,
        override val priority: Priority,
        val data: ConfigUpdateDataPayload,
        val platformSpecific: AndroidPlatformConfig?
    ) : FCMNotificationPayload()

    /**
     * Like EnablePermission, notification may be null, so display code must handle its absence.
     */
    data class PlatformDisconnected(
        override val notificationId: String,
        override val actionType: ActionType,
        override val timestamp: Long,
        override val priority: Priority,
        val notification: NotificationContent?,
        val data: PlatformDisconnectedDataPayload,
        val platformSpecific: AndroidPlatformConfig?
    ) : FCMNotificationPayload()
}
