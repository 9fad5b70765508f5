/*
 * Connects token handling to sign-out: initialize registers a callback on the TokenManager, and
 * each run of that callback starts a coroutine on the main dispatcher that performs a full logout
 * through a new LogoutManager. No callback is registered until initialize is called.
 */
package com.ralrizo.platform.core.network.auth.manager

import android.content.Context
import app.consent3.PreferencesManager
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LogoutInitializer(
    private val context: Context,
    private val tokenManager: TokenManager,
    private val preferencesManager: PreferencesManager
) {
    /**
     * SupervisorJob keeps the scope usable after one launched child fails, so later callback runs
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Initializes the logout callback in the TokenManager.
     */
    fun initialize() {
        AppLogger.d("LogoutInitializer", "Initializing logout callback")

        tokenManager.setLogoutCallback {
            AppLogger.d("LogoutInitializer", "Logout callback triggered - performing complete logout")

            // The suspend callback only launches and returns at once, so whoever invokes it does
            // not wait for the logout to finish.
            scope.launch {
                try {
                    val logoutManager = LogoutManager(context, preferencesManager)
                    logoutManager.performCompleteLogout()
                } catch (e: Exception) {
                    AppLogger.e("LogoutInitializer", "Error during logout callback execution", e)
                }
            }
        }

        AppLogger.d("LogoutInitializer", "Logout callback initialized successfully")
    }
}
