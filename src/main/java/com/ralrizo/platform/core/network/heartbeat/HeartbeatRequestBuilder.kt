/*
 * Collects device, app and status values through chained setters and turns them into a
 * HeartbeatRequest when build() is called. Each setter returns the same builder, so calls can be
 * chained in any order before build(). build() checks the required fields, works out the event
 * types and the completeness flag from which statuses were set, and stamps the request with the
 * current UTC time. The builder is never reset, so values carry over into later builds.
 */
package com.ralrizo.platform.core.network.heartbeat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HeartbeatRequestBuilder {

    // Default values — kept across builds
    private var platformLinkingStatus: PlatformLinkingStatus? = null
    /**
     * Null until setPermissionStatus is called; build() uses null to mean this part of the report
     * was not supplied.
     */
    private var permissionStatus: PermissionStatus? = null
    /**
     * Empty strings count as unset: build() rejects an empty appVersion or deviceUniqueId, while
     * the other empty ids are sent as they are.
     */
    private var appVersion: String = ""
    private var notificationId: String = ""
    private var userRegId: String = ""
    private var deviceRegId: String = ""
    private var deviceUniqueId: String = ""
    /**
     * Sent as "android" unless setPlatformType overrides it.
     */
    private var platformType: String = "android"
    private var buildNumber: Int = 0
    private var modelIdentifier: String = ""

    // --- Builder setters ---

    fun setPlatformLinkingStatus(
        connectedCount: Int,
        disconnectedCount: Int,
        disconnectedPlatforms: List<Int>,
        pendingPlatforms: List<PendingPlatform>,
        isComplete: Boolean,
        totalPlatforms: Int,
        pendingPlatformCount: Int
    ) = apply {
        // Each call replaces the whole status object, so a later call drops all earlier values for
        // this section.
        platformLinkingStatus = PlatformLinkingStatus(
            connectedCount,
            disconnectedCount,
            disconnectedPlatforms,
            pendingPlatforms,
            isComplete,
            totalPlatforms,
            pendingPlatformCount
        )
    }

    fun setPermissionStatus(
        isComplete: Boolean,
        location: String,
        notificationListenerRunning: String,
        notificationListener: String,
        notification: String,
        readPhoneState: String,
        accessibilityRunning: String,
        vpnPermission: String,
        appUsage: String,
        vpnConnected: String,
        accessibility: String
    ) = apply {
        // The ten permission strings are placed into Permissions in the same order as the
        // parameters, so reordering either list would mismatch the fields.
        permissionStatus = PermissionStatus(
            isComplete,
            Permissions(
                location,
                notificationListenerRunning,
                notificationListener,
                notification,
                readPhoneState,
                accessibilityRunning,
                vpnPermission,
                appUsage,
                vpnConnected,
                accessibility
            )
        )
    }

    fun setAppVersion(version: String) = apply { this.appVersion = version }
    fun setNotificationId(id: String) = apply { this.notificationId = id }
    fun setUserRegId(regId: String) = apply { this.userRegId = regId }
    fun setDeviceRegId(regId: String) = apply { this.deviceRegId = regId }
    fun setDeviceUniqueId(uniqueId: String) = apply { this.deviceUniqueId = uniqueId }
    fun setPlatformType(type: String) = apply { this.platformType = type }

    fun setBuildNumber(buildNumber: Int) = apply { this.buildNumber = buildNumber }
    fun setModelIdentifier(model: String) = apply { this.modelIdentifier = model }

    // --- UTC Timestamp ---
    private fun getCurrentUtcTimestamp(): String {
        // The pattern ends in Z, which prints a numeric offset, so with the UTC zone the time ends
        // in "+0000". A new formatter is made on every call, which means one is never shared
        // between threads.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    // --- Build final HeartbeatRequest ---
    fun build(): HeartbeatRequest {
        // Either failed check throws IllegalArgumentException before anything is built.
        require(appVersion.isNotEmpty()) { "App version is required" }
        require(deviceUniqueId.isNotEmpty()) { "Device unique ID is required" }

        // The list follows which statuses are set: with only the permission status set it is
        // ["PERMISSION_STATUS"], with both it lists the linking status first, and with neither it
        // is empty.
        val eventTypes = mutableListOf<String>()
        if (platformLinkingStatus != null) eventTypes.add(EVENT_TYPE_PLATFORM_LINKING)
        if (permissionStatus != null) eventTypes.add(EVENT_TYPE_PERMISSION)

        // True only if both statuses were supplied and both report isComplete; one complete status
        // and one missing status gives false.
        val isDataComplete = platformLinkingStatus != null &&
                permissionStatus != null &&
                platformLinkingStatus!!.isComplete &&
                (permissionStatus?.isComplete ?: false)

        val eventData = EventData(
            platformLinkingStatus = platformLinkingStatus,
            permissionStatus = permissionStatus
        )

        val customData = CustomData(
            buildNumber = buildNumber,
            modelIdentifier = modelIdentifier
        )

        // The timestamp is read here, so it marks when build() ran, not when the setters were
        // called.
        return HeartbeatRequest(
            eventData = eventData,
            appVersion = appVersion,
            notificationId = notificationId,
            userRegId = userRegId,
            eventType = eventTypes,
            appTimestamp = getCurrentUtcTimestamp(),
            deviceRegId = deviceRegId,
            deviceUniqueId = deviceUniqueId,
            platformType = platformType,
            isDataComplete = isDataComplete,
            customData = customData
        )
    }

    companion object {
        private const val EVENT_TYPE_PLATFORM_LINKING = "PLATFORM_LINKING_STATUS"
        private const val EVENT_TYPE_PERMISSION = "PERMISSION_STATUS"
    }
}
