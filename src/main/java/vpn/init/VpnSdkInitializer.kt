/*
 * Copies registration, package, version, market and country values into the VPN preference store,
 * then hands the disallowed app list to DnsVpnConst. Before that, it checks that the four
 * identifying fields are not empty. Every lateinit property must be assigned before initialize is
 * called. Reading an unassigned one throws UninitializedPropertyAccessException, which the catch
 * block logs and rethrows like any validation failure.
 */
package vpn.init

import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.HomeActivity

import nlsn.emm.vpn.utils.DnsVpnConst
import nlsn.emm.vpn.vpn.VPNConstant
import nlsn.emm.vpn.vpn.retrofit.VPNPreference

/**
 * Initializes the VPN SDK with necessary configurations and parameters.
 */
class VpnSdkInitializer {
    
    lateinit var userRegId: String
    lateinit var deviceRegId: String
    lateinit var packageName: String
    lateinit var appVersion: String
    lateinit var marketCode: String
    lateinit var countryCode: String
    /**
     * initialize passes a new ArrayList copy of this list, so changing this list later does not
     * alter the one already handed over.
     */
    lateinit var disallowedAppIds: List<String>
    
    companion object {
        private const val TAG = "VpnSdkInitializer"
        private const val KEY_USER_REG_ID = "reg_id"
        private const val KEY_DEVICE_REG_ID = "device_reg_id"
        private const val KEY_PACKAGE_NAME = "packagename"
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_PACKAGE_NAME_ALT = "package_name"
    }
    
    /**
     * Initialize the VPN SDK with the configured parameters.
     */
    fun initialize(activity: HomeActivity) {
        try {
            AppLogger.d(TAG, "Initializing VPN SDK")
            
            // Validate required parameters
            if (userRegId.isEmpty()) {
                // marketCode and countryCode are not checked here, so empty strings for them are
                // stored as they are.
                throw IllegalArgumentException("User registration ID is required")
            }
            if (deviceRegId.isEmpty()) {
                throw IllegalArgumentException("Device registration ID is required")
            }
            if (packageName.isEmpty()) {
                throw IllegalArgumentException("Package name is required")
            }
            if (appVersion.isEmpty()) {
                throw IllegalArgumentException("App version is required")
            }
            
            // Put values in VPNPreference
            VPNPreference.putString(activity, KEY_USER_REG_ID, userRegId)
            VPNPreference.putString(activity, KEY_DEVICE_REG_ID, deviceRegId)
            VPNPreference.putString(activity, KEY_PACKAGE_NAME, packageName)
            // The same package name is written under both packagename and package_name, so either
            // key reads the same value.
            VPNPreference.putString(activity, KEY_PACKAGE_NAME_ALT, packageName)
            VPNPreference.putString(activity, VPNConstant.MRKT, marketCode)
            VPNPreference.putString(activity, VPNConstant.COUNTRY_CODE, countryCode)
            VPNPreference.putString(activity, KEY_APP_VERSION, appVersion)
            
            // Set disallowed app IDs
            DnsVpnConst.setDisAllowedAppIds(ArrayList(disallowedAppIds))
            
            AppLogger.d(TAG, "VPN SDK initialized successfully with ${disallowedAppIds.size} disallowed apps")
            
        } catch (e: Exception) {
            // The same exception is rethrown after logging, so the caller still sees the failure.
            // Any preference values written before the failure remain stored, because nothing here
            // removes them.
            AppLogger.e(TAG, "Failed to initialize VPN SDK", e)
            throw e
        }
    }
}
