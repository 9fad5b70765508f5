package app.sdkinit

import app.consent3.PreferencesManager
import app.device.DeviceInfoCollector

/**
 * Held by HomeActivity and the profile view model; the component builds it from the device info
 * collector and the preferences. No caller uses a member of it.
 */
class SdkInitializer(
    private val deviceInfoCollector: DeviceInfoCollector,
    private val preferencesManager: PreferencesManager
)
