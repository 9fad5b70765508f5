package com.ralrizo.platform.core.database.models

/**
 * Locally stored support contact configuration
 */
data class SupportConfig(
    val id: Int = 1,
    val email: String,
    val phone: String,
    val phoneLines: String,
    val phoneValue: String,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
