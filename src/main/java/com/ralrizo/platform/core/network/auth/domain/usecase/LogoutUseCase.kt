package com.ralrizo.platform.core.network.auth.domain.usecase

import android.content.Context
import app.consent3.PreferencesManager
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.auth.manager.LogoutManager

/**
 * Use case for manual logout functionality.
 *
 * Key Features:
 * - Manual logout by user request
 * - Logs and rethrows errors
 * - Delegates to LogoutManager for complete cleanup
 */
class LogoutUseCase(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {

    companion object{
        private const val TAG = "LogoutUseCase"
    }

    /**
     * A new LogoutManager is built on every call. Any exception is logged and rethrown, so callers
     * must handle it. The callback may be null and is passed through unchanged.
     */
    suspend fun execute(callback: (() -> Unit)? = null) {
        try {
            AppLogger.d(TAG, "Manual logout requested")
            val logoutManager = LogoutManager(context, preferencesManager)
            logoutManager.performCompleteLogout(callback)
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error during manual logout", e)
            throw e
        }
    }
}
