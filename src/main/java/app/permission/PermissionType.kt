package app.permission

/**
 * The special permissions the app asks for.
 */
enum class PermissionType {
    LOCATION,
    APP_USAGE,
    NOTIFICATION_ACCESS,
    VPN_ACCESS,
    ACCESSIBILITY,
    BATTERY_OPTIMIZATION
}
