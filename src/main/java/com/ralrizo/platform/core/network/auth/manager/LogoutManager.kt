/*
 * Carries out a full sign-out. performCompleteLogout first runs three cleanup steps on the IO
 * dispatcher: stored session values, then cookies and browser data, then scheduled WorkManager
 * jobs. It then switches to the main dispatcher to open the login screen and run the optional
 * callback. Each cleanup step catches and logs its own errors, so one failure does not stop the
 * rest. If anything in the main flow still throws, the outer catch repeats the navigation and
 * callback so the user still reaches the login screen.
 */
package com.ralrizo.platform.core.network.auth.manager

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import app.consent3.PreferencesManager
import app.cookies.BrowserDataClearer
import com.ralrizo.applogger.AppLogger
import com.ralrizo.login.view.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutManager(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {
    private val cookieUtil = BrowserDataClearer(context)

    /**
     * If the callback throws on the first pass, the catch block navigates again and invokes the
     * callback a second time.
     */
    suspend fun performCompleteLogout(callback: (() -> Unit)? = null) {
        try {
            AppLogger.d("LogoutManager", "Starting complete logout process")

            // Order is fixed: preferences, then browser data, then background work; each helper
            // swallows its own exceptions, so a failure never skips the later steps.
            withContext(Dispatchers.IO) {
                clearAllPreferences()
                clearAllCookiesAndBrowserData()
                cancelAllWorkManagerTasks()
            }

            withContext(Dispatchers.Main) {
                navigateToLoginScreen()
                callback?.invoke()
            }

            AppLogger.d("LogoutManager", "Complete logout process finished successfully")

        } catch (e: Exception) {
            AppLogger.e("LogoutManager", "Error during complete logout process", e)
            try {
                withContext(Dispatchers.Main) {
                    navigateToLoginScreen()
                    callback?.invoke()
                }
            } catch (navException: Exception) {
                AppLogger.e("LogoutManager", "Error navigating to login screen during logout", navException)
            }
        }
    }

    private fun clearAllPreferences() {
        try {
            AppLogger.d("LogoutManager", "Clearing all app preferences")

            preferencesManager.clearUserSession()

            // Ids are overwritten with empty strings rather than removed, on top of whatever
            // clearUserSession already resets.
            preferencesManager.setUserId("")
            preferencesManager.setUserRegId("")

            // device_reg_id is written straight through the editor, and apply queues the write
            // asynchronously, so it may not be on disk when this method returns.
            val editor = preferencesManager.prefs.edit()
            editor.putString("device_reg_id", "")

            editor.apply()

            AppLogger.d("LogoutManager", "All app preferences cleared successfully")

        } catch (e: Exception) {
            AppLogger.e("LogoutManager", "Error clearing app preferences", e)
        }
    }

    private fun clearAllCookiesAndBrowserData() {
        try {
            AppLogger.d("LogoutManager", "Clearing all cookies and browser data")

            cookieUtil.clearBrowserData()

            AppLogger.d("LogoutManager", "All cookies and browser data cleared successfully")

        } catch (e: Exception) {
            AppLogger.e("LogoutManager", "Error clearing cookies and browser data", e)
        }
    }

    private fun cancelAllWorkManagerTasks() {
        try {
            AppLogger.d("LogoutManager", "Cancelling all WorkManager tasks")

            AppLogger.d("WorkManagerProvider", "Cancelling all upload work")
            // cancelAllWork cancels every job enqueued with this app's WorkManager, not only
            // upload work.
            WorkManager.getInstance(context).cancelAllWork()

            AppLogger.d("LogoutManager", "All WorkManager tasks cancelled successfully")

        } catch (e: Exception) {
            AppLogger.e("LogoutManager", "Error cancelling WorkManager tasks", e)
        }
    }


    private fun navigateToLoginScreen() {
        try {
            AppLogger.d("LogoutManager", "Navigating to login screen")

            // NEW_TASK with CLEAR_TASK discards the existing task, so LoginActivity becomes its
            // only activity and Back cannot return to signed-in screens; NEW_TASK is also required
            // when context is not an Activity.
            val intent = Intent(context, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK

                putExtra("from_logout", true)
            }

            context.startActivity(intent)

            AppLogger.d("LogoutManager", "Successfully navigated to login screen")

        } catch (e: Exception) {
            AppLogger.e("LogoutManager", "Error navigating to login screen", e)

            try {
                // Falls back to the app's launcher activity; getLaunchIntentForPackage can return
                // null, in which case nothing starts and nothing is logged.
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                intent?.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(this)
                    AppLogger.d("LogoutManager", "Fallback: Restarted app via launch intent")
                }
            } catch (fallbackException: Exception) {
                AppLogger.e("LogoutManager", "Fallback navigation also failed", fallbackException)
            }
        }
    }
}
