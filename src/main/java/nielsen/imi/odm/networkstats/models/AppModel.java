package nielsen.imi.odm.networkstats.models;

import android.graphics.drawable.Drawable;

/**
 * An installed application: UID, label, package name and icon.
 */
public class AppModel {
    private final int uid;
    private final String appName;
    private final String packageName;
    private final Drawable icon;

    public AppModel(int uid, String appName, String packageName, Drawable icon) {
        this.uid = uid;
        this.appName = appName;
        this.packageName = packageName;
        this.icon = icon;
    }

    public int getUID() {
        return uid;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
