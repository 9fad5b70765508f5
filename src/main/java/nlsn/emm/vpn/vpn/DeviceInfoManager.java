package nlsn.emm.vpn.vpn;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.TimeZone;

import nlsn.emm.vpn.utils.NxtUtils;
import nlsn.emm.vpn.vpn.retrofit.VPNPreference;

/**
 * Builds a DeviceInfo from Build constants, system services and stored preferences, using the
 * Context passed in.
 */
public class DeviceInfoManager {

    private Context context;

    public DeviceInfoManager(Context context) {
        this.context = context;
    }

    /**
     * Same rules as NxtUtils.getAppName: text after ':' is dropped, and a package that is not
     * installed gives "OS_APP".
     */
    public static String getAppName(Context context, String packageName) {
        try {

            if (packageName.contains( ":" )) {
                packageName = packageName.substring( 0, packageName.indexOf( ":" ) );
            }

        } catch (Exception e) {
            Log.d( "Demo app", "getAppName" + e.toString() );
        }
        final PackageManager pm = context.getPackageManager();

        String NA = "OS_APP";

        ApplicationInfo ai;

        try {
            ai = pm.getApplicationInfo( packageName, 0 );
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        final String applicationName = (String) (ai != null ? pm.getApplicationLabel( ai ) : NA);

        return applicationName;
    }

    /**
     * Uses the label resource if one is set, otherwise the non-localised label. If neither exists
     * this throws, and retrieveDeviceInfo catches it and leaves appName unset.
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString( stringId );
    }

    /**
     * The check is case-sensitive. Manufacturer "Maker" with model "Phone 5" gives "Maker Phone
     * 5"; model "Maker Phone 5" is returned unchanged.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.contains( manufacturer )) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    /**
     * Density as plain float text, so 2.75 gives "2.75".
     */
    private static String getScreenDpi(float density) {
        String screenDpi = String.valueOf( density );
        return screenDpi;
    }

    /**
     * Format is widthXheight_density, for example "1080X2340_2.75". Width and height follow the
     * current screen rotation.
     */
    private static String getScreenResolution(Context context) {
        Display display = ((WindowManager) context.getSystemService( Context.WINDOW_SERVICE ))
                .getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics( metrics );

        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        float density = metrics.density;
        return String.format( "%dX%d_%s", widthPixels, heightPixels, getScreenDpi( density ) );
    }

    public String getBuildBrand() {
        return Build.BRAND;
    }

    public String getBuildManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getBuildModel() {
        return Build.MODEL;
    }

    public int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDefaultCarrierName() {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService( Context.TELEPHONY_SERVICE );
            return manager.getNetworkOperatorName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "NA";
    }

    /**
     * Reflects over Build.VERSION_CODES to find the constant equal to SDK_INT. The last match
     * wins, and "" is returned if none match. The object passed to getInt is ignored for static
     * fields.
     */
    public String getOsName() {
        Field[] fields = Build.VERSION_CODES.class.getFields();
        String name = "";
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;
            try {
                fieldValue = field.getInt( new Object() );
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (fieldValue == Build.VERSION.SDK_INT) {
                name = fieldName;
            }
        }
        return name;
    }

    public String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // Short, non-daylight name in US English, such as "GMT+05:30". The standard-time name is
        // returned even during daylight saving time.
        return tz.getDisplayName( false, TimeZone.SHORT, Locale.US ).trim();
    }

    /**
     * Never throws. The outer catch returns a partially filled object, and any step after the one
     * that failed stays unset.
     */
    public DeviceInfo retrieveDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        try {

            deviceInfo.setBrand( getBuildBrand() );
            deviceInfo.setDeviceName( getDeviceName() );
            deviceInfo.setModel( getBuildModel() );
            deviceInfo.setManufacturer( getBuildManufacturer() );
            deviceInfo.setOs( getOsName() );
            deviceInfo.setApiLevel( String.valueOf( getBuildSdkInt() ) );
            deviceInfo.setOsVersion( Build.VERSION.RELEASE );
            // May be "" if the Settings lookup failed.
            deviceInfo.setAndroidId( NxtUtils.getAndroidId( context ) );
            deviceInfo.setRegistrationId( VPNPreference.getRegId( context ) );
            deviceInfo.setDeviceregistrationId( VPNPreference.getDeviceRegId( context ) );
            deviceInfo.setVpnPermissionStatus( VPNPreference.getBoolean( context, "VPN_IS_CONNECTED", false ) );
            deviceInfo.setSupportedAbis( Build.SUPPORTED_ABIS );
            try {
                deviceInfo.setAppName( getApplicationName( context ) );
            } catch (Exception e) {
            }
            // Falls back to "1" when no app_version has been stored.
            deviceInfo.setAppVersion( VPNPreference.getString( context, "app_version", "1" ) );
            try {
                // Throws when the locale has no three-letter country code. Country then stays null
                // and is left out of the JSON.
                deviceInfo.setCountry( Locale.getDefault().getISO3Country() );
            } catch (MissingResourceException e) {
                e.printStackTrace();
            }
            try {
                deviceInfo.setScreenResolutions( getScreenResolution( context ) );
            } catch (MissingResourceException ex) {
                ex.printStackTrace();
            }
            deviceInfo.setSdkVersion( NxtUtils.getAcsVersionName() );
            deviceInfo.setTimezone( TimeZone.getDefault().getDisplayName( false, TimeZone.SHORT, Locale.US ).trim() );

        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }
}
