/*
 * Declares access-token retrieval, refresh and clearing, plus a settable suspend logout callback.
 */
package com.ralrizo.platform.core.network.auth.manager

interface TokenManager {

    fun getCurrentAccessToken(): String

    suspend fun getValidAccessToken(): String?

    suspend fun refreshTokenIfNeeded(): Result<String>

    fun clearTokens()

    fun setLogoutCallback(callback: (suspend () -> Unit)?)
}
