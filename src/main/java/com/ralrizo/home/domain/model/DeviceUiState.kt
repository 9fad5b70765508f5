/*
 * Immutable display data for one device, with status and last sync date as strings.
 */
package com.ralrizo.home.domain.model

data class DeviceUiState(
    val id: Int,
    val displayName: String,
    val deviceDescription: String,
    val status: String,
    val lastSyncDate: String
)
