/*
 * Carries one app record made up of the package and app name, an action string, hseTime, install
 * and update times as strings, and an int version with a separate versionName. Every field is a
 * plain property without checks, filled through setters after the default constructor.
 */
package nielsen.imi.odm.models;

import java.io.Serializable;

public class AppInstalled implements Serializable {
    private static final long serialVersionUID = 1L;

    private String packageName;
    private String action;
    private String hseTime;
    private String appName;
    private String installTime;
    private String updateTime;
    private int version;
    private String versionName;

    /**
     * Static accessor for the fixed serialization id of 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
    public String getAction() {
        return action;
    }
    public String getAppName() {
        return appName;
    }
    public String getHseTime() {
        return hseTime;
    }
    public String getInstallTime() {
        return installTime;
    }
    public String getPackageName() {
        return packageName;
    }
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Kept separately from versionName. Nothing in this class keeps the two consistent.
     */
    public int getVersion() {
        return version;
    }
    public String getVersionName() {
        return versionName;
    }
    public void setAction(String action) {
        this.action = action;
    }
    public void setAppName(String appName) {
        this.appName = appName;
    }
    public void setHseTime(String hseTime) {
        this.hseTime = hseTime;
    }
    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public void setVersion(int version) {
        this.version = version;
    }
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
