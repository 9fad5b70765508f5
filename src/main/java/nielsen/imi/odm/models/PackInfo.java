package nielsen.imi.odm.models;

/**
 * One installed package with its UID and label, as read on the first per-app usage run.
 */
public class PackInfo {
    private int uid;
    private String appName;
    private String packageName;

    public int getUid() {
        return uid;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
