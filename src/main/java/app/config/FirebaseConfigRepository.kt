/*
 * Implements ConfigRepository on the shared Firebase Remote Config instance, which is obtained
 * lazily on first use and exposed for direct reads. fetchAndActivate tags the request with custom
 * signals taken from the device preferences, then fetches, then activates. Each stage is logged,
 * and any failure other than cancellation becomes false.
 */
package app.config

import app.device.DeviceInfoCollector
import com.ralrizo.applogger.AppLogger
import com.google.firebase.remoteconfig.CustomSignals
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class FirebaseConfigRepository(private val deviceContext: DeviceInfoCollector) : ConfigRepository {

    private val remoteConfigLazy: Lazy<FirebaseRemoteConfig> =
        lazy { FirebaseRemoteConfig.getInstance() }

    val remoteConfig: FirebaseRemoteConfig
        get() = remoteConfigLazy.value

    override suspend fun fetchAndActivate(): Boolean {
        return try {
            AppLogger.d("FirebaseConfigRepo", "Starting Remote Config fetch...")

            val customSignals = CustomSignals.Builder()
                .put("dms_country", deviceContext.preferencesManager.getCountryCode())
                .put("dms_env", "production")
                .put("dms_platform", "android")
                .put("dms_lang", deviceContext.preferencesManager.getAppLanguage())
                .build()

            remoteConfig.setCustomSignals(customSignals)


            // An interval of 0 tells the library to skip its minimum-fetch throttle and contact
            // the backend on every call.
            remoteConfig.fetch(0).await()
            AppLogger.d("FirebaseConfigRepo", "Remote Config fetch completed")

            // activate reports false when the fetched values were already active or nothing new
            // arrived, so false here is not an error.
            val activated = remoteConfig.activate().await()
            if (activated) {
                AppLogger.d("FirebaseConfigRepo", "Remote Config fetch and activate successful")
            } else {
                AppLogger.w(
                    "FirebaseConfigRepo",
                    "Remote Config fetch completed but no new config was activated (cached values may be used)"
                )
            }
            activated
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.e("FirebaseConfigRepo", "Remote Config fetch failed: ${e.message}", e)
            false
        }
    }
}
