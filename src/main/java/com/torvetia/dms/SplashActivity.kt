package com.torvetia.dms

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import analytics.AnalyticsLogger
import app.consent3.PreferencesManager
import app.device.AdvertisingIdHolder
import app.home.PendingState
import app.home.SplashActivityBase
import app.home.SplashScreenContent
import app.home.SplashViewModel
import app.home.splashRouteRoutine
import app.location.LocationManager2
import app.notifications.FcmTokenFetcher
import app.notifications.NotificationHelper
import app.notifications.NotificationListenerChecker
import app.ui.OnboardingRenderer
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.NetworkResult
import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Lint flags a dedicated splash activity; the suppression keeps that warning off while the
 * AndroidX splash API is still installed below.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : SplashActivityBase() {

    val viewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var analyticsWrapper: AnalyticsLogger

    @Inject
    lateinit var notificationManager: NotificationHelper

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var fcmTokenManager: FcmTokenFetcher

    @Inject
    lateinit var notificationListenerHelper: NotificationListenerChecker

    @Inject
    lateinit var advertisingIdManager: AdvertisingIdHolder

    @Inject
    lateinit var locationManager: LocationManager2

    @Inject
    lateinit var sendHeartbeatUseCase: SendHeartbeatUseCase

    override fun attachBaseContext(newBase: Context) {
        // The locale is read from the raw base context and applied before super, so every resource
        // this activity loads, including the GPS dialog strings, comes out in that language.
        val lang = OnboardingRenderer.localeOf(newBase)
        super.attachBaseContext(OnboardingRenderer.withLocale(newBase, lang))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Splash screen: platform API on Android 12+,
        // compat implementation on older versions.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // Initialize advertising ID and FCM token
        initializeAdvertisingId()
        // Both calls only launch coroutines and return at once, so setContent never waits on the
        // advertising ID or the FCM token.
        initializeFCM()

        setContent {
            // The splash body (app theme around the content, index 1) runs on Compose's composer.
            // Its effects start the permission check, which asks for notification, then location,
            // then phone state; onAllPermissionsHandled then starts the route timer.
            SplashScreenContent(this, 1).invoke(currentComposer, 0)
        }
    }

    /**
     * Logs whether the notification listener permission is granted
     */
    private fun checkNotificationListenerPermission() {
        // Any failure of the check is logged and swallowed; it never stops startup.
        try {
            val isListenerGranted = notificationListenerHelper.isNotificationListenerEnabled(this)
            if (isListenerGranted) {
                AppLogger.d(TAG, "Notification listener permission is granted")
            } else {
                AppLogger.w(TAG, "Notification listener permission is not granted")
            }
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error checking notification listener permission", e)
        }
    }

    /**
     * Fetch location and proceed with onboarding
     */
    private fun fetchLocationAndProceed() {
        // Check if GPS is enabled before fetching location
        if (!isLocationEnabled()) {
            // Returning here means no fetch starts while location is off. The dialog decides
            // whether the flow retries or moves on to phone state.
            showGpsEnableDialog()
            return
        }

        // GPS is enabled, fetch location
        fetchLocationWithTimeout()
    }

    /**
     * Fetch location with a timeout during splash screen
     */
    private fun fetchLocationWithTimeout() {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a navigate call
        // that finishes the activity can cut the heartbeat short.
        lifecycleScope.launch {
            try {
                AppLogger.d(TAG, "Fetching current location with 30-second timeout during splash...")

                // Fetch location using the timed LocationManager2
                val location = locationManager.getCurrentLocation()

                if (location != null) {
                    val source = if (locationManager.isLastKnownLocation()) "last_known (fallback)" else "fresh"
                    AppLogger.d(TAG, "✓ Location received successfully ($source)")

                    // Check if location is too old for heartbeat
                    val isTooOld = locationManager.isLocationTooOldForHeartbeat()
                    // The age check is only logged; the heartbeat below is sent whether or not the
                    // location is too old.
                    AppLogger.d(TAG, "Location age check - Last fetch: ${locationManager.getLastFetchTimeString()}, Too old: $isTooOld")

                    // Update server with tracking status, location, and battery data
                    val serverResult = sendHeartbeatUseCase.execute()
                    // Any result other than these two (Loading) is silently ignored.
                    when (serverResult) {
                        is NetworkResult.Success -> AppLogger.d(TAG, " ✓ Location data sent to server")
                        is NetworkResult.Error -> AppLogger.w(TAG, "⚠ Failed to send location data to server")
                        else -> {}
                    }
                } else {
                    AppLogger.w(TAG, "⚠ Location fetch timed out after 30 seconds - no fallback available")

                    // Send heartbeat with tracking status even when location is null
                    AppLogger.d(TAG, "Sending heartbeat without location data due to timeout")

                    // A null location still sends the heartbeat, just without location data.
                    val serverResult = sendHeartbeatUseCase.execute() // timeout, send heartbeat only
                    when (serverResult) {
                        is NetworkResult.Success -> AppLogger.d(TAG, "✓ Heartbeat sent successfully with tracking status")
                        is NetworkResult.Error -> AppLogger.w(TAG, "⚠ Heartbeat failed (non-critical) - continuing onboarding")
                        else -> AppLogger.w(TAG, "⚠ Unexpected heartbeat result type: ${serverResult.let { it::class.simpleName }}")
                    }
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // CancellationException is rethrown above, so cancelling the scope does not
                // land here.
                AppLogger.w(TAG, "⚠ Location fetch failed with exception: ${e.message}")

                // Still attempt to send heartbeat even on exception
                AppLogger.d(TAG, "Sending heartbeat despite location exception")

                // This nested try keeps a heartbeat failure from escaping the coroutine. An
                // uncaught exception in a launch would crash the app.
                try {
                    val serverResult = sendHeartbeatUseCase.execute()
                    when (serverResult) {
                        is NetworkResult.Success -> AppLogger.d(TAG, "✓ Heartbeat sent successfully after exception")
                        is NetworkResult.Error -> AppLogger.w(TAG, "⚠ Heartbeat failed after exception (non-critical)")
                        else -> {}
                    }
                } catch (heartbeatException: Exception) {
                    AppLogger.e(TAG, "Failed to send heartbeat after exception: ${heartbeatException.message}", heartbeatException)
                    // Don't throw here - we want onboarding to continue even if heartbeat fails
                }
            } finally {
                // Onboarding continues regardless of location result
                AppLogger.d(TAG, "Location fetch attempt completed - onboarding continues")
                if (isActive) requestPhoneStatePermission()
            }
        }
    }

    /**
     * Initialize advertising ID during app startup
     */
    private fun initializeAdvertisingId() {
        lifecycleScope.launch {
            try {
                AppLogger.d(TAG, "Initializing advertising ID for real IFA extraction...")

                // The value is never stored or retried here. This coroutine only logs the outcome.
                val advertisingId = advertisingIdManager.getAdvertisingId(this@SplashActivity)

                // Only the first 8 characters reach the log.
                AppLogger.d(TAG, "✓ Advertising ID initialized: ${advertisingId.take(8)}...")
                AppLogger.d(TAG, "Real IFA extraction completed during app startup")

                // Verify it's not the zero UUID or other invalid values
                if (advertisingId == "00000000-0000-0000-0000-000000000000" ||
                    advertisingId == "unknown" ||
                    advertisingId == "not-available" ||
                    advertisingId.isEmpty()) {
                    AppLogger.w(TAG, "⚠️ Advertising ID initialization returned invalid value: $advertisingId")
                } else {
                    AppLogger.d(TAG, "✅ Real advertising ID successfully initialized during startup")
                }

            } catch (e: Exception) {
                AppLogger.e(TAG, "Failed to initialize advertising ID during startup: ${e.message}", e)
            }
        }
    }

    /**
     * Initialize FCM token during app startup,
     * then check notification listener permission status
     */
    private fun initializeFCM() {
        lifecycleScope.launch {
            try {
                AppLogger.d(TAG, "Initializing FCM token...")

                val token = fcmTokenManager.fetchToken().orEmpty()

                // Only the first 20 characters of the token reach the log.
                AppLogger.d(TAG, "✅ FCM token initialized: ${token.take(20)}...")
                AppLogger.d(TAG, "FCM token ready for push notifications")

            } catch (e: Exception) {
                AppLogger.e(TAG, "Failed to initialize FCM token during startup: ${e.message}", e)
            }
        }

        // Also check notification listener permission status
        checkNotificationListenerPermission()
    }

    /**
     * Whether system location services are enabled
     */
    private fun isLocationEnabled(): Boolean {
        // This is the platform LocationManager, not the injected LocationManager2. The local name
        // shadows the field of the same name.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isLocationEnabled
    }

    /**
     * Show dialog to guide user to enable GPS
     */
    private fun showGpsEnableDialog() {
        // The dialog can't be cancelled, so Back or an outside tap can't leave the flow stuck. The
        // user has to pick one of the two buttons, and each one continues.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.location_required_title))
            .setMessage(getString(R.string.location_required_message))
            .setPositiveButton(getString(R.string.open_location_settings)) { dialog, which -> onGpsDialogSettingsClicked(dialog, which) }
            .setNegativeButton(getString(R.string.skip)) { _, _ ->
                // Continue onboarding without location
                requestPhoneStatePermission()
            }
            .setCancelable(false)
            .show()
    }

    fun onGpsDialogSettingsClicked(dialog: DialogInterface?, which: Int) {
        // Open location settings for user to enable GPS
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The result lands in gpsSettingsLauncher, which re-checks the location setting.
        gpsSettingsLauncher.launch(intent)
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // NAVIGATION METHODS
    // ═══════════════════════════════════════════════════════════════════════════

    fun navigateToOnboarding() {
        // finish() takes the splash screen off the back stack, so Back from the next screen
        // doesn't return here. The same holds for the three methods below.
        val intent = Intent().setClassName(this, "com.ralrizo.onboarding.ui.view.OnboardingActivity")
        startActivity(intent)
        finish()
    }

    fun navigateToHome() {
        val intent = Intent().setClassName(this, "com.torvetia.dms.HomeActivity")
        startActivity(intent)
        finish()
    }

    fun navigateToLogin() {
        val intent = Intent().setClassName(this, "com.ralrizo.login.view.LoginActivity")
        startActivity(intent)
        finish()
    }

    fun navigateToDataCollectionActivity() {
        val intent = Intent().setClassName(this, "com.ralrizo.onboarding.ui.view.DataCollectionConsentActivity")
        startActivity(intent)
        finish()
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // PERMISSION HANDLING METHODS
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * Request notification permission (Android 13+)
     * By default this always shows the prompt
     */
    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS exists as a runtime permission only from API 33. Below that,
        // notifications need no prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    AppLogger.d(TAG, "Notification permission already granted")
                    // Continue to location permission
                    requestLocationPermission()
                }
                // This branch and the else branch do the same thing. Both log the same analytics
                // event and launch the prompt; only the debug message differs.
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) -> {
                    AppLogger.d(TAG, "Should show notification permission rationale")
                    // By default, always show prompt
                    analyticsWrapper.logGenericEvent(
                        "default_permission_request",
                        mapOf(
                            "permission_type" to "notification",
                            "source" to "onboarding"
                        )
                    )
                    // After a permanent denial, the system returns "denied" without showing a
                    // prompt. The callback still fires, so the chain keeps going.
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                else -> {
                    AppLogger.d(TAG, "Requesting notification permission")
                    analyticsWrapper.logGenericEvent(
                        "default_permission_request",
                        mapOf(
                            "permission_type" to "notification",
                            "source" to "onboarding"
                        )
                    )
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            AppLogger.d(TAG, "Notification permission not required for this Android version")
            // Continue to location permission
            requestLocationPermission()
        }
    }

    /**
     * Request location permission
     * By default this always shows the prompt
     */
    private fun requestLocationPermission() {
        // Only fine location is checked and requested; coarse location alone doesn't count as
        // granted here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            AppLogger.d(TAG, "Location permission already granted")
            // Fetch location and proceed with onboarding
            fetchLocationAndProceed()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            AppLogger.d(TAG, "Should show location permission rationale")
            // By default, always show prompt - no dialog
            analyticsWrapper.logGenericEvent(
                "default_permission_request",
                mapOf(
                    "permission_type" to "location",
                    "source" to "onboarding"
                )
            )
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            AppLogger.d(TAG, "Requesting location permission")
            analyticsWrapper.logGenericEvent(
                "default_permission_request",
                mapOf(
                    "permission_type" to "location",
                    "source" to "onboarding"
                )
            )
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Request phone state permission
     * By default this always shows the prompt
     */
    fun requestPhoneStatePermission() {
        // An already-granted permission skips the launcher and goes straight to the end of the
        // chain.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED) {
            AppLogger.d(TAG, "Phone state permission already granted")
            // All permissions handled - proceed with onboarding
            onAllPermissionsHandled()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            AppLogger.d(TAG, "Should show phone state permission rationale")
            // By default, always show prompt - no dialog
            analyticsWrapper.logGenericEvent(
                "default_permission_request",
                mapOf(
                    "permission_type" to "phone_state",
                    "source" to "onboarding"
                )
            )
            phoneStatePermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        } else {
            AppLogger.d(TAG, "Requesting phone state permission")
            analyticsWrapper.logGenericEvent(
                "default_permission_request",
                mapOf(
                    "permission_type" to "phone_state",
                    "source" to "onboarding"
                )
            )
            phoneStatePermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }

    /**
     * Called when all permissions have been handled (granted, denied, or skipped)
     */
    private fun onAllPermissionsHandled() {
        AppLogger.d(TAG, "All permissions handled, notifying ViewModel")
        // This line is logged under the ViewModel's tag, not this activity's TAG.
        AppLogger.d("SplashViewModel", "Permissions handled, starting timer")
        // The state is set before the timer starts, so the UI sees the handled permission state first.
        viewModel._configState.value = PendingState.secondaryInstance
        // Start the splash timer in the ViewModel's scope
        viewModel.viewModelScope.launch {
            viewModel.splashRouteRoutine()
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // COMPANION OBJECT
    // ═══════════════════════════════════════════════════════════════════════════

    companion object {
        const val TAG = "SplashActivity"
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // ACTIVITY RESULT LAUNCHERS
    // ═══════════════════════════════════════════════════════════════════════════

    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { handleNotificationPermissionResult(it) }

    fun handleNotificationPermissionResult(isGranted: Boolean) {
        analyticsWrapper.logGenericEvent(
            "default_permission_response",
            mapOf(
                "permission_type" to "notification",
                "source" to "onboarding",
                "status" to if (isGranted) "granted" else "denied"
            )
        )

        // The chain moves on to location whether or not the permission was granted.
        if (isGranted) {
            AppLogger.d(TAG, "Notification permission granted")
        } else {
            AppLogger.d(TAG, "Notification permission denied - VPN auto-reconnect notifications may not work")
        }

        // Continue to location permission regardless of notification permission result
        requestLocationPermission()
    }

    /**
     * The two outcomes branch differently. A grant goes to the location fetch (with its GPS
     * check), while a denial skips ahead to phone state.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { handleLocationPermissionResult(it) }

    fun handleLocationPermissionResult(isGranted: Boolean) {
        analyticsWrapper.logGenericEvent(
            "default_permission_response",
            mapOf(
                "permission_type" to "location",
                "source" to "onboarding",
                "status" to if (isGranted) "granted" else "denied"
            )
        )

        if (isGranted) {
            AppLogger.d(TAG, "Location permission granted")
            // Fetch location and check GPS status
            fetchLocationAndProceed()
        } else {
            AppLogger.d(TAG, "Location permission denied")
            // Continue onboarding without location
            requestPhoneStatePermission()
        }
    }

    /**
     * This callback ends the permission chain. It calls onAllPermissionsHandled whatever the user
     * chose.
     */
    private val phoneStatePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { handlePhoneStatePermissionResult(it) }

    fun handlePhoneStatePermissionResult(isGranted: Boolean) {
        analyticsWrapper.logGenericEvent(
            "default_permission_response",
            mapOf(
                "permission_type" to "phone_state",
                "source" to "onboarding",
                "status" to if (isGranted) "granted" else "denied"
            )
        )

        if (isGranted) {
            AppLogger.d(TAG, "Phone state permission granted")
        } else {
            AppLogger.d(TAG, "Phone state permission denied")
        }

        // All permissions handled - proceed with onboarding
        onAllPermissionsHandled()
    }

    /**
     * The result code isn't used. Only the current location setting decides whether to fetch or
     * move on to phone state.
     */
    private val gpsSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleGpsSettingsResult(it) }

    fun handleGpsSettingsResult(result: Any?) {
        // Check if location is now enabled
        if (isLocationEnabled()) {
            fetchLocationWithTimeout()
        } else {
            // GPS is still disabled, continue onboarding without location
            requestPhoneStatePermission()
        }
    }
}
