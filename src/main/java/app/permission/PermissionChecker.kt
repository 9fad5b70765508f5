/*
 * Answers whether each of six accesses is on for this app: location, usage stats, notification
 * listener, VPN consent, an accessibility service, and exemption from battery optimization.
 * isGranted checks one type at a time, while getMissingPermissions runs the same checks for all
 * six. getRequiredPermissions holds the display list, which toPermissionNames and countGranted
 * reuse as their reference. Each check queries system state anew on every call and keeps nothing
 * between calls.
 */
package app.permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object PermissionChecker {

    /**
     * The when is exhaustive over PermissionType, so a new type without a branch here fails to
     * compile.
     */
    fun isGranted(context: Context, type: PermissionType): Boolean {
        return when (type) {
            PermissionType.LOCATION -> {
                // Either fine or coarse location counts as granted, so coarse-only access passes.
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            }
            PermissionType.APP_USAGE -> hasUsageStatsAccess(context)
            PermissionType.NOTIFICATION_ACCESS -> isNotificationListenerEnabled(context)
            // VpnService.prepare returns null only when the app already holds VPN consent; a
            // non-null Intent means the user must still approve it.
            PermissionType.VPN_ACCESS -> VpnService.prepare(context) == null
            PermissionType.ACCESSIBILITY -> isAccessibilityEnabled(context)
            PermissionType.BATTERY_OPTIMIZATION -> isIgnoringBatteryOptimizations(context)
        }
    }

    /**
     * Every model starts with isPermissionGranted false and isRequired true. With an incomplete
     * profile only location is listed; otherwise all six are listed, with location first.
     */
    fun getRequiredPermissions(isProfileIncomplete: Boolean): List<PermissionModel> {
        return if (isProfileIncomplete) {
            listOf(
                PermissionModel(
                    permissionName = "Location Access",
                    permissionDescription = "Monitor location ",
                    permissionType = PermissionType.LOCATION,
                    isPermissionGranted = false,
                    isRequired = true
                )
            )
        } else {
            listOf(
                PermissionModel(
                    permissionName = "Location Access",
                    permissionDescription = "Monitor location ",
                    permissionType = PermissionType.LOCATION,
                    isPermissionGranted = false,
                    isRequired = true
                ),
                PermissionModel(
                    permissionName = "App Usage",
                    permissionDescription = "Monitor app usage statistics",
                    permissionType = PermissionType.APP_USAGE,
                    isPermissionGranted = false,
                    isRequired = true
                ),
                PermissionModel(
                    permissionName = "Notification Access",
                    permissionDescription = "Access notification listener service",
                    permissionType = PermissionType.NOTIFICATION_ACCESS,
                    isPermissionGranted = false,
                    isRequired = true
                ),
                PermissionModel(
                    permissionName = "VPN",
                    permissionDescription = "Create VPN connections",
                    permissionType = PermissionType.VPN_ACCESS,
                    isPermissionGranted = false,
                    isRequired = true
                ),
                PermissionModel(
                    permissionName = "Accessibility",
                    permissionDescription = "Access accessibility services",
                    permissionType = PermissionType.ACCESSIBILITY,
                    isPermissionGranted = false,
                    isRequired = true
                ),
                PermissionModel(
                    permissionName = "Battery Optimization",
                    permissionDescription = "Disable battery optimization for background operation",
                    permissionType = PermissionType.BATTERY_OPTIMIZATION,
                    isPermissionGranted = false,
                    isRequired = true
                ),
            )
        }
    }

    // Returns only the permission types that are NOT yet granted.
    fun getMissingPermissions(context: Context): ArrayList<PermissionType> {
        // The order of the checks sets the list order, with VPN ahead of notification access,
        // unlike getRequiredPermissions; when everything is granted the list is empty.
        val missing = arrayListOf<PermissionType>()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) missing.add(PermissionType.LOCATION)
        if (!hasUsageStatsAccess(context)) missing.add(PermissionType.APP_USAGE)
        if (VpnService.prepare(context) != null) missing.add(PermissionType.VPN_ACCESS)
        if (!isNotificationListenerEnabled(context)) missing.add(PermissionType.NOTIFICATION_ACCESS)
        if (!isAccessibilityEnabled(context)) missing.add(PermissionType.ACCESSIBILITY)
        if (!isIgnoringBatteryOptimizations(context)) missing.add(PermissionType.BATTERY_OPTIMIZATION)
        return missing
    }

    // Converts a list of [PermissionType]s to their human-readable names.
    fun toPermissionNames(permissions: ArrayList<PermissionType>): ArrayList<String> {
        // Names come from the full six-item list so that every type resolves, and a type absent
        // from it is dropped rather than throwing; [VPN_ACCESS, LOCATION] gives ["VPN", "Location
        // Access"], keeping the input order and any duplicates.
        val reference = getRequiredPermissions(isProfileIncomplete = false)
        return permissions.mapNotNull { type ->
            reference.find { it.permissionType == type }?.permissionName
        }.toCollection(arrayListOf())
    }

    /**
     * Counts over all six types regardless of profile state, so the result runs from 0 to 6.
     */
    fun countGranted(context: Context): Int =
        getRequiredPermissions(false).count { isGranted(context, it.permissionType) }

    fun hasUsageStatsAccess(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Checks the usage-stats app op for this process's uid and package; only MODE_ALLOWED
        // counts, so MODE_DEFAULT reads as not granted.
        val mode = appOps.unsafeCheckOpNoThrow(
            android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(),
            context.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun isAccessibilityEnabled(context: Context): Boolean {
        var accessibilityEnabled = 0
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Settings.SettingNotFoundException) {
            // Missing setting counts as disabled
        }

        // The colon-separated list of enabled services is read only when accessibility is switched
        // on globally; a null list means no services are enabled.
        if (accessibilityEnabled == 1) {
            val settingValue = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            if (settingValue != null) {
                val requiredService = "${context.packageName}/com.torvetia.dms.AccessibilityService"
                // An entry matches on the full component name or on any component whose package
                // part is this app's, so "pkg/.Other" for this package also passes.
                if (settingValue.split(':').any { it == requiredService || it.substringBefore('/') == context.packageName }) {
                    return true
                }
            }
        }

        return false
    }

    fun isNotificationListenerEnabled(context: Context): Boolean{
       // True when this package is among those with an enabled notification listener; which
       // listener class is enabled is not checked.
       return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    private fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        // True when this package is exempt from the system's battery optimization.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

}
