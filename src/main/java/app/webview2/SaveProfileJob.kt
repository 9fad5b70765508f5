package app.webview2

import com.ralrizo.applogger.AppLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Saves user profile data to database and processes queued exit if any
 * 
 * This job saves the profile data, clears the save flag, and processes
 * any queued exit call through its own async execution.
 *
 * @param profileData The JSON string of profile data to save
 */
suspend fun saveProfile(jsInterface: WebJsInterface, profileData: String) {
    try {
        val result = jsInterface.userDashboardManager.saveUserProfile(profileData)
        result.onSuccess {
            AppLogger.d("WebViewJavaScriptInterface", "User profile data saved to database successfully")
        }.onFailure { error ->
            AppLogger.e("WebViewJavaScriptInterface", "Failed to save user profile data to database")
        }
    } catch (e: Exception) {
        AppLogger.e("WebViewJavaScriptInterface", "Error saving user profile data to database", e)
    } finally {
        // Clear the flag and process any queued exit under the lock that exit queues it under
        synchronized(jsInterface) {
            jsInterface.profileSaveInProgress = false

            jsInterface.pendingExit?.let { exitParams ->
                AppLogger.d("WebViewJavaScriptInterface", "Processing queued exit call")
                jsInterface.pendingExit = null

                // Launch queued exit processing on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    processQueuedExit(jsInterface, exitParams)
                }
            }
        }
    }
}
