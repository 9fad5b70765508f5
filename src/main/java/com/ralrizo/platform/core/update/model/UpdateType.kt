package com.ralrizo.platform.core.update.model

/**
 * Enum representing different types of update requirements.
 */
enum class UpdateType {
    /**
     * No update required.
     */
    NONE,

    /**
     * Optional update available.
     */
    OPTIONAL,

    /**
     * Mandatory update required.
     */
    MANDATORY
}
