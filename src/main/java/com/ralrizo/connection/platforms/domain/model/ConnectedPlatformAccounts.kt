/*
 * Pair of account counts; both default to zero when omitted.
 */
package com.ralrizo.connection.platforms.domain.model

data class ConnectedPlatformAccounts(
    val connectedAccounts: Int = 0,
    val totalAccounts: Int = 0
)
