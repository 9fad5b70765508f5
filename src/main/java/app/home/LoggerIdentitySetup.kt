/*
 * Tags logger output with the device's Android ID and, when a user registration ID is stored, with
 * that ID, the device registration ID and the stored user name.
 */
package app.home

import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.DMSApplication

class LoggerIdentitySetup(
    private val application: DMSApplication
) {

    fun run() {
        AppLogger.setDeviceId(application.dataSyncManager.getAndroidId())

        // Update AppLogger with user information if available
        if (application.preferencesManager.getUserRegId().isNotEmpty()) {
            val userPsyID = application.preferencesManager.getUserRegId()
            val userDmsID = application.preferencesManager.getDeviceRegId()
            // A missing "user_name" entry and a null return both become an empty string.
            val userName = application.preferencesManager.sharedPreferences.getString("user_name", "") ?: ""
            AppLogger.setUser(userPsyID, userDmsID, userName)
        }
    }
}
