/*
 * Builds the request that loads the login page and reports it as a view state through the callback
 * given at construction. fetch first picks the normal login URL or the migration login URL, and
 * for migration it posts the stored credentials. It then runs the integrity-token lookup and the
 * device-data lookup concurrently in the caller's scope and waits for both. The token, or a device
 * id when no token arrives, goes into the post data as migrationKey. Any failure other than
 * cancellation yields an ErrorState instead of a WebState.
 */
package login

import app.analytics.ScreenName
import app.device.DeviceInitData
import com.ralrizo.applogger.AppLogger
import com.ralrizo.login.view.LoginActivity
import com.ralrizo.platform.core.network.BackendUrl
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LoginDataFetch(
    private val activity: LoginActivity,
    private val onResult: (LoginViewState) -> Unit
) {
    suspend fun fetch(scope: CoroutineScope) {
        try {
            AppLogger.d("LoginActivity", "Starting parallel data fetch")
            val startTime = System.currentTimeMillis()
            val postData = LinkedHashMap<String, String>()

            // Determine URL; a pending migration posts the stored credentials to the migration page
            val migrationPreferences = activity.migrationPreferenceManager.preferences
            // Migration counts as pending only when both the stored username and registration id
            // are non-empty, and a null stored value counts as empty.
            val hasMigrationData =
                (migrationPreferences.getString("PrefUtilusername_mail", "") ?: "").isNotEmpty() &&
                    (migrationPreferences.getString("PrefUtilreg_id", "") ?: "").isNotEmpty()
            // The normal login page is used when no migration data exists or migration_complete is
            // set. Otherwise the migration page is used, and its credentials are copied into
            // postData.
            val url = if (!hasMigrationData ||
                activity.preferenceManager.preferences.getBoolean("migration_complete", false)
            ) {
                val pageRouteManager = activity.pageRouteManager
                pageRouteManager.buildLocalizedUrl(
                    BackendUrl.resolve("https://portal.example" + pageRouteManager.appConfigManager.pageRoutes.loginPath)
                )
            } else {
                val credentials = activity.migrationPreferenceManager.preferences
                val migrationData = LinkedHashMap<String, String>()
                migrationData["mobile"] = credentials.getString("PrefUtilusername_mail", "") ?: ""
                migrationData["userRegId"] = credentials.getString("PrefUtilreg_id", "") ?: ""
                postData.putAll(migrationData)
                val pageRouteManager = activity.pageRouteManager
                pageRouteManager.buildLocalizedUrl(
                    BackendUrl.resolve("https://portal.example" + pageRouteManager.appConfigManager.pageRoutes.migrationLoginPath)
                )
            }

            AppLogger.d("LoginActivity", "URL determined: $url")

            // Both async blocks start before either is awaited, so the two lookups overlap and the
            // logged total is close to the longer of the two, not their sum.
            val integrityDeferred = scope.async {
                val integrityStart = System.currentTimeMillis()
                AppLogger.d("LoginActivity", "Starting Play Integrity token fetch...")
                val playIntegrityManager = activity.playIntegrityManager
                // An exception from the token fetch is not caught in this block. It surfaces at
                // await and ends in the outer catch.
                val token: String? = withContext(Dispatchers.IO) { playIntegrityManager.fetchToken() }
                val duration = System.currentTimeMillis() - integrityStart
                AppLogger.d("LoginActivity", "Play Integrity completed in ${duration}ms")
                token
            }

            // Launch Device Data Fetch
            val deviceDataDeferred = scope.async {
                val deviceStart = System.currentTimeMillis()
                AppLogger.d("LoginActivity", "Starting device data fetch...")
                // A device-data failure is logged and becomes null, so a missing device snapshot
                // never fails the whole fetch.
                try {
                    val data = activity.deviceInfoHelper.buildInitData()
                    val duration = System.currentTimeMillis() - deviceStart
                    AppLogger.d("LoginActivity", "Device data completed in ${duration}ms")
                    data
                } catch (e: java.lang.Exception) {
                    val duration = System.currentTimeMillis() - deviceStart
                    AppLogger.e(
                        "LoginActivity",
                        "Device data failed after ${duration}ms: ${e.message}"
                    )
                    null
                }
            }

            // Awaiting the token first does not serialize the work, because the device lookup is
            // already running.
            val integrityToken = integrityDeferred.await()
            val deviceData: DeviceInitData? = deviceDataDeferred.await()

            val totalDuration = System.currentTimeMillis() - startTime
            AppLogger.d("LoginActivity", "All data fetched in parallel in ${totalDuration}ms")

            if (integrityToken != null) {
                postData["migrationKey"] = integrityToken
                AppLogger.d("PlayIntegrity", "Integrity token obtained")
            } else {
                // The fallback is the device's unique id, or an empty string when device data, its
                // deviceInfo or the id is null.
                postData["migrationKey"] = deviceData?.deviceInfo?.getDeviceUniqueId() ?: ""
                AppLogger.w("PlayIntegrity", "Failed to obtain integrity token, using fallback")
            }


            // The Gson serialization here is only for the debug log, and the device data object is
            // passed on as it is.
            deviceData?.let {
                val json = Gson().toJson(it)
                AppLogger.d("DeviceData", json)
            }

            activity.analyticsWrapper.logPageView(
                ScreenName.LOGIN,
                "app_flow",
                "navigation",
                mapOf("page_name" to "login")
            )

            // postData is a LinkedHashMap, so it keeps insertion order: the mobile and userRegId
            // fields come first when migrating, then migrationKey.
            onResult(WebState(
                url = url,
                postData = postData,
                deviceData = deviceData
            ))

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine cancels normally instead of being reported
            // as an ErrorState by the catch below.
            throw e
        }  catch (e: Exception) {
            AppLogger.e(
                "LoginActivity",
                "Error fetching login data: ${e.message}",
                e
            )
            onResult(ErrorState())
        }
    }
}
