/*
 * Holds a notification title and body as one immutable value.
 */
package com.torvetia.dms.fcm.model

data class NotificationContent(
    val title: String,
    val body: String
)
