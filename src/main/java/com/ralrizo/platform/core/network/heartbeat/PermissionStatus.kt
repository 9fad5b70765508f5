package com.ralrizo.platform.core.network.heartbeat

import com.google.gson.annotations.SerializedName

/**
 * The PERMISSION_STATUS event: whether every required permission is granted, and each state.
 */
data class PermissionStatus(
    @SerializedName("isComplete")
    val isComplete: Boolean,
    @SerializedName("permissions")
    val permissions: Permissions
)

/**
 * Each permission's state as sent: "enabled"/"disabled" ("NA" for phone state),
 * "connected"/"disconnected" for the VPN.
 */
data class Permissions(
    @SerializedName("location")
    val location: String,
    @SerializedName("notification_listener_running")
    val notificationListenerRunning: String,
    @SerializedName("notification_listener")
    val notificationListener: String,
    @SerializedName("notification")
    val notification: String,
    @SerializedName("read_phone_state")
    val readPhoneState: String,
    @SerializedName("accessibility_running")
    val accessibilityRunning: String,
    @SerializedName("vpn_permission")
    val vpnPermission: String,
    @SerializedName("app_usage")
    val appUsage: String,
    @SerializedName("vpn_connected")
    val vpnConnected: String,
    @SerializedName("accessibility")
    val accessibility: String
)
