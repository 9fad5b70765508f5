package com.ralrizo.platform.core.network.heartbeat

import android.content.Context
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import androidx.core.content.ContextCompat
import com.ralrizo.applogger.AppLogger
import app.home.PlatformApis
import app.platform.dao.PlatformDao
import app.device.DeviceInfoCollector
import nlsn.emm.vpn.engine.EngineService
import app.permission.PermissionChecker
import app.consent3.PreferencesManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Data collector for heartbeat events
 * Collects permission status, platform linking status, and device information
 */
class HeartbeatDataCollector(
    private val context: Context,
    private val platformDao: PlatformDao,
    private val preferencesManager: PreferencesManager,
    private val deviceInfoHelper: DeviceInfoCollector
) {
    
    companion object {
        private const val TAG = "HeartbeatDataCollector"
    }

    /**
     * Format timestamp as "yyyy-MM-dd'T'HH:mm:ssZ" in the UTC timezone
     * Returns an empty string for a missing or zero timestamp
     */
    private fun formatTimestamp(timestamp: Long?): String {
        // Zero is treated like null, so an unset time is sent as "" rather than as the 1970 epoch.
        if (timestamp == null || timestamp == 0L) {
            return ""
        }
        
        return try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
            // Locale.US keeps the digits ASCII. For example, 86400000 becomes
            // "1970-01-02T00:00:00+0000".
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.format(Date(timestamp))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Get app version name using PackageManager
     */
    private fun getAppVersion(): String {
        return try {
            // API 33 and later use the flags overload; older releases only have the deprecated int
            // overload.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PlatformApis.getPackageInfoFlags()
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            // Falls back to "1.0" when versionName is null or the lookup throws.
            packageInfo.versionName ?: "1.0"
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error getting app version", e)
            "1.0"
        }
    }

    /**
     * Get build number from device info helper
     */
    private fun getBuildNumber(): Int {
        return try {
            // A version code that doesn't parse as an Int, for example non-numeric text or a value
            // beyond Int range, is sent as 0.
            deviceInfoHelper.getAppVersionCode().toIntOrNull() ?: 0
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error getting build number", e)
            0
        }
    }

    /**
     * Get model identifier
     */
    private fun getModelIdentifier(): String {
        return android.os.Build.MODEL
    }

    /**
     * Get device registration ID from preferences
     */
    private fun getDeviceRegId(): String = preferencesManager.getDeviceRegId()

    /**
     * Get user registration ID from preferences
     */
    private fun getUserRegId(): String = preferencesManager.getUserRegId()

    /**
     * Get device unique ID from device info helper
     */
    private fun getDeviceUniqueId(): String {
        return deviceInfoHelper.getAndroidId()
    }

    /**
     * Get the stored notification token from preferences
     * Returns empty string if not available
     */
    private fun getNotificationId(): String {
        // The token is read from the encrypted prefs under "notification_token", and a null result
        // becomes "".
        return preferencesManager.getEncryptedPrefs().getString("notification_token", "") ?: ""
    }

    /**
     * Collect platform linking status from database
     * Returns empty status if unable to collect (doesn't throw exception)
     * isComplete is true when no enabled platform is pending or disconnected, or there are no enabled platforms
     */
    suspend fun collectPlatformLinkingStatus(): PlatformLinkingStatus {
        return try {
            val allPlatforms = platformDao.getAll()
            // Disabled platforms are ignored entirely; every count and the total come from enabled
            // platforms only.
            val enabledPlatforms = allPlatforms.filter { it.isEnabled }
            
            // Count by status
            val connectedPlatforms = enabledPlatforms.filter { it.connectionStatus == "connected" }
            val disconnectedPlatforms = enabledPlatforms.filter { it.connectionStatus == "disconnected" }
            // Both "none" and "unlinked" count as pending. Any other status, including null, falls
            // in no bucket but still counts toward the total. For example, 2 connected, 1
            // disconnected, 1 "none" and 1 null give total 5 and pending 1.
            val pendingPlatforms = enabledPlatforms.filter { 
                it.connectionStatus == "none" || it.connectionStatus == "unlinked" 
            }
            
            val connectedCount = connectedPlatforms.size
            val disconnectedCount = disconnectedPlatforms.size
            val totalPlatformCount = enabledPlatforms.size
            
            // Map pending platforms (connectionStatus "none" or "unlinked")
            val pendingPlatformInfos = pendingPlatforms.map { platform ->
                PendingPlatform(
                    pendingReason = platform.connectionStatus ?: "none",
                    platformId = platform.id,
                    platformType = platform.platformType ?: "",
                    lastSyncTimestamp = formatTimestamp(platform.lastSyncTimestamp),
                    accountName = platform.name ?: ""
                )
            }
            val pendingPlatformCount = pendingPlatforms.size
            
            // isComplete is true when no enabled platforms exist
            // or when: pendingPlatformCount == 0 AND disconnectedCount == 0
            val isComplete = if (enabledPlatforms.isEmpty()) {
                // With no enabled platforms there is nothing left to link.
                true
            } else {
                // Connected platforms and unrecognised statuses never block completion.
                pendingPlatformCount == 0 && disconnectedCount == 0
            }
            
            AppLogger.d(TAG, "Platform linking status collected: $connectedCount connected, " +
                "$disconnectedCount disconnected, $pendingPlatformCount pending, $totalPlatformCount total")
            
            PlatformLinkingStatus(
                connectedCount = connectedCount,
                disconnectedCount = disconnectedCount,
                disconnectedPlatforms = disconnectedPlatforms.map { it.id },
                pendingPlatforms = pendingPlatformInfos,
                isComplete = isComplete,
                totalPlatforms = totalPlatformCount,
                pendingPlatformCount = pendingPlatformCount
            )
            
        } catch (e: Exception) {
            // A failure reads as complete with zero platforms, the same as an account with nothing
            // enabled, so the heartbeat can still be sent.
            AppLogger.e(TAG, "Error collecting platform linking status, returning empty status", e)
            // Return empty status - isComplete = true (no platforms means no incomplete state)
            PlatformLinkingStatus(
                connectedCount = 0,
                disconnectedCount = 0,
                disconnectedPlatforms = emptyList(),
                pendingPlatforms = emptyList(),
                isComplete = true,
                totalPlatforms = 0,
                pendingPlatformCount = 0
            )
        }
    }

    /**
     * Collect permission status
     * Returns null if unable to collect
     */
    fun collectPermissionStatus(): PermissionStatus? {
        // If any single check throws, the whole permission block is dropped instead of sending
        // partial values.
        return try {
            // Location permission
            val locationStatus = if (isLocationPermissionGranted()) "enabled" else "disabled"
            
            // Notification permission
            val notificationStatus = if (isNotificationPermissionGranted()) "enabled" else "disabled"
            
            // Notification listener
            val notificationListenerStatus = if (PermissionChecker.isNotificationListenerEnabled(context)) "enabled" else "disabled"
            
            // Read phone state permission
            val readPhoneStateStatus = if (isReadPhoneStateGranted()) "enabled" else "NA"
            
            // Accessibility service
            val accessibilityStatus = if (PermissionChecker.isAccessibilityEnabled(context)) "enabled" else "disabled"
            
            // VPN permission
            val vpnPermissionStatus = if (VpnService.prepare(context) == null) "enabled" else "disabled"
            
            // VPN connected
            val vpnConnectedStatus = if (isVpnConnected()) "connected" else "disconnected"
            
            // App usage permission
            val appUsageStatus = if (PermissionChecker.hasUsageStatsAccess(context)) "enabled" else "disabled"
            
            // Each running/configured pair gets the same value. Read phone state reports "NA"
            // rather than "disabled" when it is denied.
            val permissions = Permissions(
                location = locationStatus,
                notificationListenerRunning = notificationListenerStatus,
                notificationListener = notificationListenerStatus,
                notification = notificationStatus,
                readPhoneState = readPhoneStateStatus,
                accessibilityRunning = accessibilityStatus,
                vpnPermission = vpnPermissionStatus,
                appUsage = appUsageStatus,
                vpnConnected = vpnConnectedStatus,
                accessibility = accessibilityStatus
            )
            
            // Complete only when location, notification, VPN permission, VPN connection and app usage are all granted
            val isComplete = locationStatus == "enabled" &&
                    notificationStatus == "enabled" &&
                    vpnPermissionStatus == "enabled" &&
                    vpnConnectedStatus == "connected" &&
                    appUsageStatus == "enabled"
            
            AppLogger.d(TAG, "Permission status collected: isComplete=$isComplete")
            
            PermissionStatus(
                isComplete = isComplete,
                permissions = permissions
            )
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error collecting permission status", e)
            null
        }
    }

    /**
     * Check if location permission is granted
     */
    private fun isLocationPermissionGranted(): Boolean {
        // Either fine or coarse location is enough to report "enabled".
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Check if notification permission is granted
     */
    private fun isNotificationPermissionGranted(): Boolean {
        // POST_NOTIFICATIONS exists only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
        // Before API 33, notifications need no runtime grant.
        return true
    }

    /**
     * Check if read phone state permission is granted
     */
    private fun isReadPhoneStateGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Check if VPN is connected using the VPN engine's tunnel status
     */
    private fun isVpnConnected(): Boolean {
        return try {
            // Any exception here is reported as disconnected, so it also makes the permission
            // status incomplete.
            EngineService.tunnelStatus.active
        } catch (e: Exception) {
            // This is logged under a different tag from the rest of the class.
            AppLogger.e("VPNUtility", "Error checking VPN engine status", e)
            false
        }
    }

    /**
     * Build complete heartbeat request with all collected data
     * Always includes platform linking status, and permission status when it could be collected
     * Platform linking status will be an empty status if unable to collect
     */
    suspend fun buildHeartbeatRequest(notificationId: String = ""): HeartbeatRequest {
        // Collect platform linking status with error handling (never fails, returns empty status if error)
        val platformLinkingStatus = collectPlatformLinkingStatus()
        
        // Always include platform linking status in eventData
        val eventData = HeartbeatRequestBuilder().apply {
            // Only elements that are Int are kept; any others are dropped from the request.
            setPlatformLinkingStatus(
                connectedCount = platformLinkingStatus.connectedCount,
                disconnectedCount = platformLinkingStatus.disconnectedCount,
                disconnectedPlatforms = platformLinkingStatus.disconnectedPlatforms.filterIsInstance<Int>(),
                pendingPlatforms = platformLinkingStatus.pendingPlatforms,
                isComplete = platformLinkingStatus.isComplete,
                totalPlatforms = platformLinkingStatus.totalPlatforms,
                pendingPlatformCount = platformLinkingStatus.pendingPlatformCount
            )
            
            // Add permission status if available
            collectPermissionStatus()?.let { permissionStatus ->
                setPermissionStatus(
                    isComplete = permissionStatus.isComplete,
                    location = permissionStatus.permissions.location,
                    notificationListenerRunning = permissionStatus.permissions.notificationListenerRunning,
                    notificationListener = permissionStatus.permissions.notificationListener,
                    notification = permissionStatus.permissions.notification,
                    readPhoneState = permissionStatus.permissions.readPhoneState,
                    accessibilityRunning = permissionStatus.permissions.accessibilityRunning,
                    vpnPermission = permissionStatus.permissions.vpnPermission,
                    appUsage = permissionStatus.permissions.appUsage,
                    vpnConnected = permissionStatus.permissions.vpnConnected,
                    accessibility = permissionStatus.permissions.accessibility
                )
            }
            
            // These identity fields are set whether or not permission status could be collected.
            setAppVersion(getAppVersion())
            // A non-empty argument wins; an empty one falls back to the stored token.
            setNotificationId(notificationId.ifEmpty { getNotificationId() })
            setUserRegId(getUserRegId())
            setDeviceRegId(getDeviceRegId())
            setDeviceUniqueId(getDeviceUniqueId())
            // The platform type is always "android".
            setPlatformType("android")
            setBuildNumber(getBuildNumber())
            setModelIdentifier(getModelIdentifier())
        }.build()
        
        return eventData
    }
}
