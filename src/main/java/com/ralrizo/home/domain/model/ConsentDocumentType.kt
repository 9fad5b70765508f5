package com.ralrizo.home.domain.model

/**
 * Plain string constants, so any string fits where these are expected; CHD and SPI differ from
 * their names, and permission ids map case-sensitively.
 */
object ConsentDocumentType {
    const val TERMS = "TERMS"
    const val PRIVACY = "PRIVACY"
    const val CONSUMER_HEALTH = "CHD"
    const val SENSITIVE_PERSONAL_INFO = "SPI"
    const val ACCESSIBILITY = "ACCESSIBILITY"
    const val VPN = "VPN"
    const val NOTIFICATION = "NOTIFICATION"
    const val APP_USAGE = "APP_USAGE"
    const val LOCATION = "LOCATION"

    /**
     * Maps a permission consent id to its consent document type, or null if
     * no document type belongs to that permission.
     */
    fun fromPermissionConsentId(id: String): String? = when (id) {
        "accessibility" -> ACCESSIBILITY
        "vpn" -> VPN
        "notification" -> NOTIFICATION
        "app_usage" -> APP_USAGE
        "location" -> LOCATION
        else -> null
    }
}
