/*
 * Gathers app metadata from PackageManager, the Android ID from Settings.Secure, values from
 * PreferencesManager and location from LocationManager2. It assembles them into three payload
 * shapes: a DeviceInfo summary, a DeviceInfoBody built blocking or suspending, and a
 * DeviceInitData wrapping DeviceInfo2. Each builder re-reads its values on every call. The only
 * cached state is the lazy userAgent. The advertising ID comes only from the holder's cached value
 * and is never fetched here, so buildInitData sends an empty adId while that cache is null or
 * empty.
 */
package app.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.SubscriptionManager
import androidx.core.content.ContextCompat
import app.consent3.PreferencesManager
import app.location.LocationManager2
import com.ralrizo.applogger.AppLogger
import java.util.Locale
import java.util.TimeZone

/**
 * Collects device information.
 * Handles IDs, OS versions, location, and device parameters.
 */
class DeviceInfoCollector(
    internal val context: Context,
    val preferencesManager: PreferencesManager,
    private val locationManager: LocationManager2,
    private val advertisingIdManager: AdvertisingIdHolder
) {
    /** The preferences this collector reads, under the other name its readers use. */
    fun getPreferenceManager() = preferencesManager

    
    /**
     * Computed once per collector, on first read. System.getProperty returns null when
     * "http.agent" is unset, and it can throw a SecurityException. Both cases fall back to
     * "Android/" plus the release, e.g. "Android/14".
     */
    val userAgent: String by lazy {
        try {
            System.getProperty("http.agent") ?: "Android/${android.os.Build.VERSION.RELEASE}"
        } catch (e: Exception) {
            "Android/${android.os.Build.VERSION.RELEASE}"
        }
    }
    
    /**
     * A labelRes of 0 means the label is not a string resource. In that case the raw
     * nonLocalizedLabel is used, then the package name if that is null. Any exception while
     * resolving also yields the package name.
     */
    fun getAppName(): String {
        return try {
            val info = context.applicationInfo
            val stringId = info.labelRes
            if (stringId == 0) info.nonLocalizedLabel?.toString() ?: context.packageName else context.getString(stringId)
        } catch (e: Exception) {
            context.packageName
        }
    }
    
    fun getAndroidId(): String {
        // A null result from the settings provider becomes the literal "unknown".
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: "unknown"
    }
    
    fun getAppVersionName(): String {
        val pkgManager = context.packageManager
        // API 33 (TIRAMISU) and above use the PackageInfoFlags overload; older levels use the
        // deprecated int-flags overload. Both request no extra data.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pkgManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            pkgManager.getPackageInfo(context.packageName, 0)
        }
        return packageInfo.versionName.toString()
    }
    
    fun getAppVersionCode(): String {
        // Reads the int versionCode field and returns it as text. Any failure, such as the package
        // lookup throwing, yields "1".
        return try {
            val pkgManager = context.packageManager
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pkgManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                pkgManager.getPackageInfo(context.packageName, 0)
            }
            packageInfo.versionCode.toString()
        } catch (e: Exception) {
            "1"
        }
    }
    
    /**
     * Builds the summary from the Android ID, package and version data, screen metrics, the
     * preference country code and registration ID, a VPN flag and a GMT offset string.
     */
    fun buildDeviceSummary(): DeviceInfo {
        val androidId = getAndroidId()
        val packageName = context.packageName
        val sdkInt = android.os.Build.VERSION.SDK_INT
        val displayMetrics = context.resources.displayMetrics
        // Width, height and density, e.g. 1080, 2400 and 2.75 give "1080X2400_2.75".
        val screenSize = "${displayMetrics.widthPixels}X${displayMetrics.heightPixels}_${displayMetrics.density}"
        val versionName = getAppVersionName()
        // On release builds CODENAME is "REL", so os is usually "REL".
        val codename = android.os.Build.VERSION.CODENAME.uppercase()
        val appName = getAppName()
        val countryCode = preferencesManager.getCountryCode()
        val deviceId = getAndroidId()
        // Read from a separate "app_prefs" file rather than PreferencesManager. A missing key
        // counts as false, giving "Disabled".
        val vpnState = if (context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("last_vpn_state", false)) "Enabled" else "Disabled"
        val userRegId = preferencesManager.getUserRegId()
        // Whole-hour offset, always written with ":30" minutes
        val gmtOffset = TimeZone.getDefault().rawOffset.let {
            // rawOffset excludes daylight saving, and integer division truncates toward zero. For
            // example, 19800000 ms gives 5 and "GMT+05:30". -18000000 gives -5, and "%02d" leaves
            // "-5" unpadded, giving "GMT-5:30".
            val hours = it / 3600000
            "GMT${if (hours >= 0) "+" else ""}${String.format("%02d", hours)}:30"
        }
        return DeviceInfo(
            apiLevel = sdkInt.toString(),
            os = codename,
            timezone = gmtOffset,
            country = countryCode,
            androidId = androidId,
            sdkVersion = sdkInt,
            appVersion = versionName,
            packageName = packageName,
            appName = appName,
            screenSize = screenSize,
            registrationId = userRegId,
            deviceRegId = deviceId,
            vpnPermission = vpnState
        )
    }
    
    /**
     * Arguments are positional, so their order must match the DeviceInfoBody constructor.
     * getAndroidId is passed in two positions. Location comes from the blocking getLocationSync.
     */
    fun buildDeviceInfoSnapshot(): DeviceInfoBody {
        return DeviceInfoBody(
            android.os.Build.VERSION.RELEASE,
            getAppVersionCode(),
            getAppVersionName(),
            android.os.Build.MODEL,
            getAppName(),
            android.os.Build.MANUFACTURER,
            getAndroidId(),
            android.os.Build.BRAND,
            preferencesManager.getCountryCode(),
            preferencesManager.getUserRegId(),
            "android",
            getAndroidId(),
            android.os.Build.VERSION.SDK_INT.toString(),
            locationManager.getLocationSync()
        )
    }
    
    /**
     * Suspends until getLocation returns. It then builds the same positional DeviceInfoBody as
     * buildDeviceInfoSnapshot with that location.
     */
    suspend fun buildDeviceInfoAsync(): DeviceInfoBody {
        val currentLocation = locationManager.getLocation()
        return DeviceInfoBody(
            android.os.Build.VERSION.RELEASE,
            getAppVersionCode(),
            getAppVersionName(),
            android.os.Build.MODEL,
            getAppName(),
            android.os.Build.MANUFACTURER,
            getAndroidId(),
            android.os.Build.BRAND,
            preferencesManager.getCountryCode(),
            preferencesManager.getUserRegId(),
            "android",
            getAndroidId(),
            android.os.Build.VERSION.SDK_INT.toString(),
            currentLocation
        )
    }
    
    fun buildInitData(): DeviceInitData {
        val location = locationManager.getLocationSync()
        val rawAdId = advertisingIdManager.cachedAdvertisingId
        // Null and empty both become "", and a debug log line records that no cached ID was
        // available.
        val advertisingId = if (rawAdId.isNullOrEmpty()) {
            AppLogger.d("AdvertisingIdManager", "No cached advertising ID available")
            ""
        } else {
            rawAdId
        }

        // Gives a zone ID such as "Asia/Kolkata" and a BCP 47 tag such as "en-US".
        val timezone = TimeZone.getDefault().id
        val languageCode = Locale.getDefault().toLanguageTag()
        val appLabel = getAppName()
        val androidId = getAndroidId()
        val manufacturer = android.os.Build.MANUFACTURER
        val model = android.os.Build.MODEL
        // True if any one of these fingerprint, model, manufacturer, brand/device or product
        // checks matches. The result is sent as isEmulator.
        val isDevice = android.os.Build.FINGERPRINT.startsWith("generic")
                || android.os.Build.FINGERPRINT.startsWith("unknown")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for x86")
                || manufacturer.contains("Genymotion")
                || (android.os.Build.BRAND.startsWith("generic") && android.os.Build.DEVICE.startsWith("generic"))
                || "google_sdk" == android.os.Build.PRODUCT
        val packageName = context.packageName
        val ua = userAgent
        val versionCode = getAppVersionCode()
        val versionName = getAppVersionName()
        // activeSubscriptionInfoCount needs READ_PHONE_STATE, so it is read only when that
        // permission is granted. Without it the flag is false. Two or more active subscriptions
        // count as dual SIM.
        val hasDualSim = if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            subscriptionManager.activeSubscriptionInfoCount > 1
        } else {
            false
        }
        val apiLevel = android.os.Build.VERSION.SDK_INT.toString()
        // Reads "notification_token" from the encrypted preferences. A missing or null value
        // becomes "".
        val landingUrl = preferencesManager.getEncryptedPrefs().getString("notification_token", "") ?: ""
        
        // Location-derived fields are copied from the same single getLocationSync result, so they
        // all describe one lookup.
        val deviceInfo = DeviceInfo2(
            timezone = timezone,
            langCode = languageCode,
            appName = appLabel,
            deviceUniqueId = androidId,
            deviceModelName = android.os.Build.MODEL,
            isEmulator = isDevice,
            packageName = packageName,
            userAgent = ua,
            deviceBrand = android.os.Build.BRAND,
            latitude = location.latitude,
            versionCode = versionCode,
            longitude = location.longitude,
            osVersion = android.os.Build.VERSION.RELEASE,
            manufacturer = android.os.Build.MANUFACTURER,
            apiLevel = apiLevel,
            notificationId = landingUrl,
            landingPage = versionName,
            isDualSim = hasDualSim,
            adId = advertisingId,
            city = location.city,
            state = location.region,
            locality = location.locality,
            subLocality = location.subLocality,
            postalCode = location.postalCode,
            countryCode = location.countryCode,
            countryName = location.countryName
        )
        
        // The wrapper nests the record under a "deviceInfo" JSON key.
        return DeviceInitData(
            deviceInfo = deviceInfo
        )
    }
}
