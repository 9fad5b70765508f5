/*
 * Keeps the access and refresh tokens in PreferencesManager and renews the access token through
 * RefreshTokenApiService. Callers can read the stored token directly, or use getValidAccessToken,
 * which falls back to refreshTokenIfNeeded when the stored value is empty. A Mutex makes refreshes
 * run one at a time. A successful refresh stores both new tokens, while a 401 response clears the
 * tokens and invokes the callback registered through setLogoutCallback.
 */
package com.ralrizo.platform.core.network.auth.manager

import app.consent3.PreferencesManager
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.NetworkResult
import com.ralrizo.platform.core.network.safeApiCallWithWrapper
import com.ralrizo.platform.core.network.auth.domain.model.RefreshTokenRequest
import com.ralrizo.platform.core.network.auth.domain.service.RefreshTokenApiService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TokenManagerImpl(
    private val preferencesManager: PreferencesManager,
    private val refreshTokenApiService: RefreshTokenApiService
) : TokenManager {

    companion object {
        private const val TAG = "TokenManager"
    }

    /**
     * Makes concurrent refreshTokenIfNeeded calls run one after another; a Mutex is not reentrant.
     */
    private val refreshMutex = Mutex()
    /**
     * When this is null, a 401 only clears the tokens.
     */
    private var logoutCallback: (suspend () -> Unit)? = null

    override fun getCurrentAccessToken(): String {
        return preferencesManager.getEncryptedUserToken()
    }

    /**
     * The stored token is returned without any expiry check; only an empty value triggers a
     * refresh, and a failed refresh is thrown from getOrThrow.
     */
    override suspend fun getValidAccessToken(): String {
        val currentToken = preferencesManager.getEncryptedUserToken()

        if (currentToken.isNotEmpty()) {
            return currentToken
        }

        return refreshTokenIfNeeded().getOrThrow()
    }

    /**
     * withLock is inline, so the early returns inside it leave this function, and the lock is
     * still released.
     */
    override suspend fun refreshTokenIfNeeded(): Result<String> = refreshMutex.withLock {
        try {
            val refreshToken = preferencesManager.getEncryptedRefreshToken()

            if (refreshToken.isEmpty()) {
                AppLogger.e(TAG, "No refresh token available")
                return Result.failure(Exception("No refresh token available"))
            }

            AppLogger.d(TAG, "Attempting to refresh access token")

            val request = RefreshTokenRequest(refreshToken)
            val result = safeApiCallWithWrapper(TAG) {
                refreshTokenApiService.refreshToken(request)
            }

            return when (result) {
                is NetworkResult.Success -> {
                    // Both tokens are replaced, so the next refresh sends the refresh token from
                    // this response.
                    val newTokens = result.data.tokens
                    preferencesManager.setEncryptedUserToken(newTokens.accessToken)
                    preferencesManager.setEncryptedRefreshToken(newTokens.refreshToken)

                    AppLogger.d(TAG, "Token refresh successful")
                    Result.success(newTokens.accessToken)
                }

                is NetworkResult.Error -> {
                    AppLogger.e(TAG, "Token refresh failed: ${result.message}")

                    // Check if refresh token specifically expired (401 error)
                    if (result.code == 401) {
                        AppLogger.w(TAG, "Refresh token expired (401), triggering complete logout")
                        // This runs while refreshMutex is still held, so the logout callback must
                        // not call refreshTokenIfNeeded or it would wait on the lock forever.
                        handleRefreshTokenExpiry()
                    }

                    Result.failure(Exception(result.message))
                }
                is NetworkResult.Loading -> {
                    Result.failure(Exception("Unexpected loading state"))
                }

            }
        } catch (e: Exception) {
            // Exceptions from the request or from preferences become a failed Result instead of
            // propagating to the caller.
            AppLogger.e(TAG, "Token refresh exception", e)
            Result.failure(e)
        }
    }

    /**
     * Special handling for refresh token expiry - triggers complete logout
     */
    private suspend fun handleRefreshTokenExpiry() {
        try {
            AppLogger.d(TAG, "Handling refresh token expiry")

            // Clear all tokens immediately
            clearTokens()

            // Use the logout callback if set
            logoutCallback?.let { callback ->
                AppLogger.d(TAG, "Invoking logout callback due to refresh token expiry")
                callback.invoke()
            } ?: run {
                AppLogger.w(TAG, "No logout callback set - tokens cleared but no logout action taken")
            }

        } catch (e: Exception) {
            // Errors are only logged, so the caller still returns the 401 failure.
            AppLogger.e(TAG, "Error handling refresh token expiry", e)
        }
    }


    /**
     * Clear all tokens
     */
    override fun clearTokens() {
        // The empty strings written here are what getValidAccessToken and refreshTokenIfNeeded
        // treat as no token; the is_logged_in flag is written asynchronously by apply.
        AppLogger.d(TAG, "Clearing all tokens")
        preferencesManager.setEncryptedUserToken("")
        preferencesManager.setEncryptedRefreshToken("")
        preferencesManager.prefs.edit().putBoolean("is_logged_in",false).apply()
    }

    /**
     * Set logout callback
     */
    override fun setLogoutCallback(callback: (suspend () -> Unit)?) {
        // Passing null removes the callback.
        this.logoutCallback = callback
        AppLogger.d(TAG, "Logout callback set")
    }
}
