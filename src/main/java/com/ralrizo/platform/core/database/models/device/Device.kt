/*
 * Holds one device record as an immutable data class.
 */
package com.ralrizo.platform.core.database.models.device

/**
 * Every field except id is nullable, and id defaults to 0 when omitted.
 */
data class Device(
    val id: Int = 0,
    val name: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val displayName: String?,
    val deviceOs: String?,
    val deviceMake: String?,
    val deviceModel: String?,
    val osVersion: String?,
    val status: String?
)
