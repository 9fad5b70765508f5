/*
 * Entry activity that registers the login, home and settings navigation features and shows the
 * Compose root built by MainContent. When openHomePage receives a user ID, it writes that ID to
 * preferences and only then switches to HomeActivity. It also opens the system
 * notification-listener settings, posts a test notification and logs results returned to
 * platformResultLauncher.
 */
package com.torvetia.dms

import app.home.BaseInjectableMainActivity
import core.MainContent
import app.notifications.NotificationHelper
import app.notifications.NotificationListenerChecker
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import app.consent3.PreferencesManager
import app.navigation.FeatureNavigation
import feature.FeatureRegistry
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.webview.model.PlatformResult
import javax.inject.Inject

class MainActivity : BaseInjectableMainActivity() {
    @Inject lateinit var homeFeatureApi: FeatureNavigation
    @Inject lateinit var loginFeatureApi: FeatureNavigation
    @Inject lateinit var settingsFeatureApi: FeatureNavigation
    @Inject lateinit var notificationManager: NotificationHelper
    @Inject lateinit var notificationListenerHelper: NotificationListenerChecker
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var featureRegistry: FeatureRegistry
    private var pendingUserId: String = ""

    /**
     * Registered as a property so it exists before the activity starts, which
     * registerForActivityResult requires; only RESULT_OK results are read, and the PlatformResult
     * under "extra_result" is logged, or null if absent.
     */
    val platformResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            val res = data?.getParcelableExtra<PlatformResult>("extra_result")
            AppLogger.d("HomeActivity", "Got Res : $res")
        }
    }


    /**
     * Trims the input, e.g. " 42 " becomes "42", and stores it as both the user ID and the
     * registration ID before leaving; an empty string is stored as is.
     */
    fun openHomePage(text: String) {
         pendingUserId = text.trim().toString()

        preferencesManager.setUserId(pendingUserId)
        preferencesManager.setUserRegId(pendingUserId)

        proceedToHomeActivity()
    }

    fun openTestScreen() {
    }

    fun openTestHomeScreen() {
    }

    private fun proceedToHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        // finish removes this activity from the back stack, so Back from HomeActivity does not
        // return here.
        finish()
    }

    fun requestNotificationListenerAccess() {
        // The inner catch covers a failed launch of the settings screen, e.g. when no activity
        // handles the action; the outer catch covers the helper access above it.
        try {
            // Fails here if the helper was never injected
            notificationListenerHelper
            try {
                val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                AppLogger.d("NotificationListenerHelper", "Opened notification listener settings")
            } catch (e: Exception) {
                AppLogger.e("NotificationListenerHelper", "Error opening notification listener settings", e)
            }
            AppLogger.d("MainActivity", "Requested notification listener permission")
        } catch (e: Exception) {
            AppLogger.e("MainActivity", "Error requesting notification listener permission", e)
        }
    }

    /**
     * Registers the three navigation APIs in login, home, settings order.
     */
    private fun setupFeatures() {
        featureRegistry.register(loginFeatureApi)
        featureRegistry.register(homeFeatureApi)
        featureRegistry.register(settingsFeatureApi)
    }

    fun testNotification() {
        notificationManager.showNotification(
            "Test Notification",
            "This is a test notification from DMS app",
            "default"
        )
        AppLogger.d("MainActivity", "Test notification sent")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is done before setContent, so the registry is filled before MainContent is
        // composed.
        setupFeatures()
        enableEdgeToEdge()

        setContent {
            MainContent(
                activity = this
            )
        }
    }
}
