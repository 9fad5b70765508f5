/*
 * Initializes the default Firebase app for DMSApplication in a suspending function and logs before
 * and after. Any exception is caught and logged rather than thrown to the caller.
 */
package app.home

import com.ralrizo.applogger.AppLogger
import com.google.firebase.FirebaseApp
import com.torvetia.dms.DMSApplication

// Initialize Firebase on background thread (non-blocking)
internal suspend fun DMSApplication.firebaseInitRoutine() {
    try {
        AppLogger.d("DMSApplication", "Initializing Firebase in background")
        FirebaseApp.initializeApp(this)
        AppLogger.d("DMSApplication", "Firebase initialized successfully")
    } catch (e: Exception) {
        AppLogger.e("DMSApplication", "Failed to initialize Firebase", e)
    }
}
