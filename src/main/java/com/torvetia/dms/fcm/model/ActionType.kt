/*
 * Enumerates six action kinds, among them PLATFORM_DISCONNECTED and UNKNOWN.
 */
package com.torvetia.dms.fcm.model

enum class ActionType {
    UPLOAD_SPECIFIC_DATA,
    UPLOAD_LATEST_DATA,
    ENABLE_PERMISSION,
    CONFIG_UPDATE,
    PLATFORM_DISCONNECTED,
    UNKNOWN
}
