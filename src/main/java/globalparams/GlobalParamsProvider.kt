package globalparams

import android.content.Context
import app.consent3.PreferencesManager
import app.device.DeviceInfoCollector
import java.util.UUID

/**
 * The fields every analytics event carries: device info, one session id for the life of the
 * process, and the registration ids once they are stored (null before).
 */
class GlobalParamsProvider(
    context: Context,
    val deviceInfo: DeviceInfoCollector,
    private val preferencesManager: PreferencesManager,
) {
    val sessionId: String = UUID.randomUUID().toString()

    val userRegId: String?
        get() = preferencesManager.getUserRegId().ifEmpty { null }

    val deviceRegId: String?
        get() = preferencesManager.getDeviceRegId().ifEmpty { null }
}
