package app.sdkinit

import android.content.Context
import app.consent3.PreferencesManager
import app.device.DeviceInfoCollector
import com.ralrizo.platform.core.network.BackendUrl
import com.torvetia.dms.HomeActivity
import nielsen.confluence.nlsdk.BuildConfig
import nielsen.imi.odm.Informate
import nielsen.imi.odm.utils.UserProfileConfig
import vpn.init.VpnSdkInitializer

/**
 * Held by HomeActivity and the profile view model; the component builds it from the device info
 * collector and the preferences, which give the meter and the VPN SDK their stored ids.
 */
class SdkInitializer(
    private val deviceInfoCollector: DeviceInfoCollector,
    private val preferencesManager: PreferencesManager
) {
    /**
     * Starts the VPN SDK with the stored ids and the stored android config's market and VPN packages
     * (empty when no config is stored). A failure is logged by VpnSdkInitializer; false tells of it.
     */
    fun initializeVpnSdk(activity: HomeActivity, config: AndroidSdkConfig?): Boolean = try {
        VpnSdkInitializer().apply {
            userRegId = preferencesManager.getUserRegId()
            deviceRegId = preferencesManager.getDeviceRegId()
            packageName = activity.packageName
            appVersion = deviceInfoCollector.getAppVersionName()
            marketCode = config?.market ?: ""
            countryCode = preferencesManager.getCountryCode()
            disallowedAppIds = config?.VPN_packages ?: emptyList()
        }.initialize(activity)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Registers the meter with the stored ids and the posting URL (the meter host, sent to the
     * backend setting), then starts it: its hourly alarm and its connectivity receiver.
     */
    fun initializeAcsSdk(context: Context) {
        UserProfileConfig(
            context,
            BackendUrl.resolve(BuildConfig.PROD_URL),
            preferencesManager.getDeviceRegId(),
            preferencesManager.getUserRegId()
        ).setRegistration(true)
        Informate.start(context)
    }
}
