package com.torvetia.dms.fcm.model

// Permission Request
data class PermissionDataPayload(
    val title: String,
    val body: String,
    val permissionType: String,
    val reason: String,
    val settingsDeepLink: String
)
