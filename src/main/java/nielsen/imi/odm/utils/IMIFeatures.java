package nielsen.imi.odm.utils;

import android.content.Context;

/**
 * The meter features this device allows.
 */
public class IMIFeatures {

    /**
     * True when app usage may be collected, that is when usage access is granted.
     */
    public static boolean isAppUsagePermitted(Context context) {
        return ODMPermissionUtils.getInstance(context).isAppUsageAccess();
    }
}
