/*
 * Receives Firebase Cloud Messaging messages and new tokens for the app. onCreate fills the
 * service's collaborators from the application's component. onMessageReceived turns a data map
 * into a typed FCMNotificationPayload chosen by action_type, or shows a plain notification when
 * notification_id or action_type is missing. Typed payloads are logged; a ConfigUpdate starts an
 * asynchronous refresh through NotificationHandler, and suppressed payloads stop before anything
 * is shown. A notification block in the message, when the method has not already returned, is
 * shown separately with fixed defaults, and onNewToken stores the token and sends a heartbeat in
 * the background.
 */
package com.torvetia.dms.fcm

import androidx.core.content.edit
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torvetia.dms.fcm.model.ActionType
import com.torvetia.dms.fcm.model.FCMNotificationPayload
import com.torvetia.dms.fcm.model.NotificationContent
import com.torvetia.dms.fcm.model.PermissionDataPayload
import com.torvetia.dms.fcm.model.PlatformDisconnectedDataPayload
import com.torvetia.dms.fcm.model.Priority
import com.torvetia.dms.fcm.model.UploadLatestDataPayload
import com.torvetia.dms.fcm.model.UploadSpecificDataPayload
import dagger.hilt.android.AndroidEntryPoint
import handler.NotificationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notifications.FcmHeartbeatSender
import app.notifications.NotificationHelper
import fcm.notification.NotificationPayloadBuilder
import app.consent3.PreferencesManager
import javax.inject.Inject

/**
 * Firebase Cloud Messaging Service with comprehensive payload parsing
 */
@AndroidEntryPoint
class FCMService : FirebaseMessagingService() {
    
    /**
     * Shows every notification this service displays, whether from the legacy path, the typed data
     * path or the notification block.
     */
    @Inject
    lateinit var notificationManager: NotificationHelper
    
    /**
     * Supplies the encrypted preferences where a new token is written.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var sendHeartbeatUseCase: SendHeartbeatUseCase

    /**
     * Provides the coroutine scope and the config refresh used for ConfigUpdate payloads.
     */
    @Inject
    lateinit var notificationHandler: NotificationHandler
    
    /**
     * Each field is read from a provider on the component and cast to the field's type, so a
     * provider of another type throws ClassCastException here and the service fails to start.
     * NotificationHandler is constructed directly from the app config repository taken from the
     * component.
     */
    override fun onCreate() {
        super.onCreate()
        // No Hilt code is generated here: the @Inject fields are filled from the app's component,
        // as Hilt's service base would fill them, so they are usable only after this.
        val component = (application as Y5.b_2<*>).generatedComponent() as app.home.AppComponent2
        notificationManager = component.phoneStateListener.get() as NotificationHelper
        preferencesManager = component.apiClient.get() as PreferencesManager
        sendHeartbeatUseCase = component.refreshUseCase.get() as SendHeartbeatUseCase
        notificationHandler = NotificationHandler(component.serviceLocator.get() as app.appconfig.repository.AppConfigRepository)
        AppLogger.d("FCMService", "FCMService created")
    }

    /**
     * A message can carry a data map, a notification block or both. An early return on the data
     * path also skips the notification block further down.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        AppLogger.d("FCMService", "onMessageReceived called - From: ${remoteMessage.from}")
        AppLogger.d("FCMService", "Message ID: ${remoteMessage.messageId}")
        AppLogger.d("FCMService", "Message Type: ${remoteMessage.messageType}")
        
        // Handle data payload with comprehensive parsing
        if (remoteMessage.data.isNotEmpty()) {
            AppLogger.d("FCMService", "Message data payload: ${remoteMessage.data}")
            
            // Parse the notification payload; null when the required keys are missing
            val payload: FCMNotificationPayload? = run {
                val fcmData = remoteMessage.data
                if (fcmData.isEmpty()) return@run null
                // Both notification_id and action_type must be present; if either is absent,
                // payload is null and the whole message goes to the legacy path below.
                val notificationId = fcmData["notification_id"] ?: return@run null
                val actionTypeValue = fcmData["action_type"] ?: return@run null
                val actionType = try {
                    // valueOf needs the exact constant name, so a value such as
                    // "upload_latest_data", or any unrecognised value, becomes UNKNOWN instead of
                    // throwing.
                    ActionType.valueOf(actionTypeValue)
                } catch (e: IllegalArgumentException) {
                    ActionType.UNKNOWN
                }
                // A missing or non-numeric timestamp, for example "abc", is replaced by the time
                // of receipt.
                val timestamp = fcmData["timestamp"]?.toLongOrNull() ?: System.currentTimeMillis()
                // Matching happens after lowercase(), so "HIGH" gives HIGH, while "urgent" or a
                // missing key gives NORMAL.
                val priority = when (fcmData["priority"]?.lowercase()) {
                    "high" -> Priority.HIGH
                    "low" -> Priority.LOW
                    "normal" -> Priority.NORMAL
                    else -> Priority.NORMAL
                }
                // Each branch reads flattened keys prefixed with "data." or "notification.".
                // Absent strings become empty, absent or unparsable numbers become 0, and a
                // boolean is true only for "true" in any letter case, so "yes" gives false.
                when (actionType) {
                    ActionType.UPLOAD_SPECIFIC_DATA -> {
                        // The split does no trimming: "steps, sleep" yields "steps" and " sleep",
                        // and an empty value yields a list holding one empty string.
                        val dataTypes = fcmData["data.data_types"]?.split(",") ?: emptyList()
                        val data = UploadSpecificDataPayload(
                            fcmData["data.title"] ?: "",
                            fcmData["data.body"] ?: "",
                            dataTypes,
                            fcmData["data.background_sync"]?.toBoolean() ?: false,
                            fcmData["data.upload_delay_ms"]?.toLongOrNull() ?: 0L
                        )
                        FCMNotificationPayload.UploadSpecificData(
                            notificationId, actionType, timestamp, priority, data,
                            NotificationPayloadBuilder.buildPlatformConfig(fcmData)
                        )
                    }
                    ActionType.UPLOAD_LATEST_DATA -> {
                        val data = UploadLatestDataPayload(
                            fcmData["data.title"] ?: "",
                            fcmData["data.body"] ?: "",
                            fcmData["data.platform_id"]?.toIntOrNull() ?: 0,
                            fcmData["data.background_sync"]?.toBoolean() ?: false,
                            fcmData["data.upload_delay_ms"]?.toLongOrNull() ?: 0L
                        )
                        FCMNotificationPayload.UploadLatestData(
                            notificationId, actionType, timestamp, priority, data,
                            NotificationPayloadBuilder.buildPlatformConfig(fcmData)
                        )
                    }
                    ActionType.ENABLE_PERMISSION -> {
                        // Content is built only when the notification.title key exists, with the
                        // body defaulting to empty. Without that key, display later falls back to
                        // data.title and data.body.
                        val content = if (fcmData.containsKey("notification.title")) {
                            NotificationContent(
                                fcmData["notification.title"] ?: "",
                                fcmData["notification.body"] ?: ""
                            )
                        } else {
                            null
                        }
                        val data = PermissionDataPayload(
                            fcmData["data.title"] ?: "",
                            fcmData["data.body"] ?: "",
                            fcmData["data.permission_type"] ?: "",
                            fcmData["data.reason"] ?: "",
                            fcmData["data.settings_deep_link"] ?: ""
                        )
                        FCMNotificationPayload.EnablePermission(
                            notificationId, actionType, timestamp, priority, content, data,
                            NotificationPayloadBuilder.buildPlatformConfig(fcmData)
                        )
                    }
                    ActionType.CONFIG_UPDATE ->
                        NotificationPayloadBuilder.buildConfigUpdate(
                            notificationId, actionType, timestamp, priority, fcmData
                        )
                    ActionType.PLATFORM_DISCONNECTED -> {
                        val content = if (fcmData.containsKey("notification.title")) {
                            NotificationContent(
                                fcmData["notification.title"] ?: "",
                                fcmData["notification.body"] ?: ""
                            )
                        } else {
                            null
                        }
                        val data = PlatformDisconnectedDataPayload(
                            fcmData["data.title"] ?: "",
                            fcmData["data.body"] ?: "",
                            fcmData["data.platform_id"]?.toIntOrNull() ?: 0,
                            fcmData["data.platform_name"] ?: "",
                            fcmData["data.disconnect_reason"] ?: "",
                            fcmData["data.reconnect_available"]?.toBoolean() ?: false,
                            fcmData["data.error_code"] ?: "",
                            fcmData["data.last_successful_sync"]?.toLongOrNull() ?: 0L
                        )
                        FCMNotificationPayload.PlatformDisconnected(
                            notificationId, actionType, timestamp, priority, content, data,
                            NotificationPayloadBuilder.buildPlatformConfig(fcmData)
                        )
                    }
                    // UNKNOWN goes through the same config-update builder as CONFIG_UPDATE but
                    // keeps the UNKNOWN action type.
                    ActionType.UNKNOWN ->
                        NotificationPayloadBuilder.buildConfigUpdate(
                            notificationId, actionType, timestamp, priority, fcmData
                        )
                }
            }
            
            // Reached when a required key is missing. The raw map is shown with default title and
            // body, type "default" and the full map as extras. The return means a notification
            // block in the same message is not shown.
            if (payload == null) {
                AppLogger.d("FCMService", "Using legacy notification handling")

                // Fallback to legacy handling for non-comprehensive payloads
                val data = remoteMessage.data
                val title = data["title"] ?: "Confluence Notification"
                val message = data["body"] ?: "You have a new message"
                val type = data["type"] ?: "default"
                notificationManager.showNotification(
                    title = title,
                    message = message,
                    type = type,
                    extras = data
                )
                return
            }

            AppLogger.d("FCMService", "Mapped to typed payload: ${payload.actionType}")

            // Handle the notification based on its type
            val handler = notificationHandler
            AppLogger.d("FCMNotificationHandler", "Handling notification: ${payload.actionType}")
            // Apart from ConfigUpdate, each typed payload is only logged here; one that is not
            // suppressed below is then shown.
            when (payload) {
                is FCMNotificationPayload.ConfigUpdate -> {
                    AppLogger.i(
                        "FCMNotificationHandler",
                        "Config update notification received - refreshing app config silently"
                    )
                    // The refresh runs in the handler's scope, so onMessageReceived returns
                    // without waiting for it to finish.
                    handler.scope.launch { handler.refreshAppConfig(payload) }
                }
                is FCMNotificationPayload.UploadSpecificData -> {
                    AppLogger.d(
                        "FCMNotificationHandler",
                        "Upload specific data notification received: ${payload.data.dataTypes}"
                    )
                }
                is FCMNotificationPayload.UploadLatestData -> {
                    AppLogger.d(
                        "FCMNotificationHandler",
                        "Upload latest data notification received for platform: ${payload.data.platformId}"
                    )
                }
                is FCMNotificationPayload.EnablePermission -> {
                    AppLogger.d(
                        "FCMNotificationHandler",
                        "Enable permission notification received: ${payload.data.permissionType}"
                    )
                }
                is FCMNotificationPayload.PlatformDisconnected -> {
                    AppLogger.d(
                        "FCMNotificationHandler",
                        "Platform disconnected notification received: ${payload.data.platformName}"
                    )
                }
            }

            // Config updates and background syncs are not shown to the user
            val suppressDisplay = when (payload) {
                is FCMNotificationPayload.ConfigUpdate -> true
                is FCMNotificationPayload.UploadSpecificData -> payload.data.backgroundSync
                is FCMNotificationPayload.UploadLatestData -> payload.data.backgroundSync
                else -> false
            }
            // Returning here also skips the notification block, so a background sync is not
            // displayed even when the message carries a title.
            if (suppressDisplay) {
                AppLogger.d("FCMService", "Suppressing notification display for ${payload.actionType}")
                return
            }
            // A data-only message is shown from its own title and body, unless both are empty
            if (remoteMessage.notification == null) {
                // This runs only for data-only messages; a message that also has a notification
                // block is shown once, by that block below. EnablePermission and
                // PlatformDisconnected prefer parsed notification content, and the other types use
                // data.title and data.body. A ConfigUpdate cannot reach this point because it is
                // always suppressed above.
                val content = when (payload) {
                    is FCMNotificationPayload.EnablePermission -> payload.notification ?: NotificationContent(payload.data.title, payload.data.body)
                    is FCMNotificationPayload.PlatformDisconnected -> payload.notification ?: NotificationContent(payload.data.title, payload.data.body)
                    is FCMNotificationPayload.UploadSpecificData -> NotificationContent(payload.data.title, payload.data.body)
                    is FCMNotificationPayload.UploadLatestData -> NotificationContent(payload.data.title, payload.data.body)
                    is FCMNotificationPayload.ConfigUpdate -> NotificationContent(payload.data.title, payload.data.body)
                }
                if (content.title.isNotEmpty() || content.body.isNotEmpty()) {
                    // Extras carry the whole data map, whereas the notification-block display
                    // below passes none.
                    notificationManager.showNotification(title = content.title, message = content.body, type = "default", extras = remoteMessage.data)
                }
            }
        }
        
        // Handle notification with title and body
        remoteMessage.notification?.let {
            // Runs for notification-only messages and for typed data messages that were not
            // suppressed. The legacy path has already returned before this point.
            AppLogger.d("FCMService", "Message Notification Title: ${it.title}, Body: ${it.body}")
            
            val title = it.title
            val body = it.body
            
            // Title and body both null or empty make a silent message, and nothing is shown.
            if (title.isNullOrEmpty() && body.isNullOrEmpty()) {
                AppLogger.d("FCMService", "Silent notification - not displaying")
                return
            }
            
            // Display with defaults if one is null
            val displayTitle = it.title ?: "Confluence Notification"
            val displayBody = it.body ?: "You have a new message"

            notificationManager.showNotification(
                title = displayTitle,
                message = displayBody,
                type = "default"
            )
        }

        // If no specific handling was done, log the message
        if (remoteMessage.data.isEmpty() && remoteMessage.notification == null) {
            // Only a message with neither a data map nor a notification block gets here, because
            // every other case has either returned or been handled above.
            AppLogger.w("FCMService", "Received FCM message with no data and no notification")
        }
    }

    /**
     * Called by Firebase when the registration token changes. The token is persisted and reported
     * on each call.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.d("FCMService", "FCM onNewToken called - New token generated")
        
        // save the new token locally
        AppLogger.d("FCMService", "Saving new FCM token and sending to server")
        // The token is stored under notification_token before the heartbeat starts. The send then
        // runs in a new IO coroutine that onNewToken does not wait for, so the method returns
        // before the send completes.
        preferencesManager.getEncryptedPrefs().edit { putString("notification_token", token) }
        // send to server
        CoroutineScope(Dispatchers.IO).launch { FcmHeartbeatSender(this@FCMService).send() }
    }
}
