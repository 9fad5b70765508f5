package handler

import app.appconfig.repository.AppConfigRepository
import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.fcm.model.FCMNotificationPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Acts on typed push payloads for FCMService; a config update reloads the app config from the
 * backend without showing anything.
 */
class NotificationHandler(
    private val appConfigRepository: AppConfigRepository
) {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun refreshAppConfig(payload: FCMNotificationPayload.ConfigUpdate) {
        AppLogger.d("FCMNotificationHandler", "Refreshing app config: ${payload.data.configType}")
        appConfigRepository.fetchAndStoreConfig()
            .onSuccess { AppLogger.d("FCMNotificationHandler", "App config refreshed") }
            .onFailure { AppLogger.e("FCMNotificationHandler", "App config refresh failed", it) }
    }
}
