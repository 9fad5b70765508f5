/*
 * Holds one installed app's version name, package name and version code, with its minimum and
 * target SDK levels and its first-install and last-update times stored as doubles. All values are
 * fixed by the constructor except the two SDK levels, which have setters. Instances can be
 * serialized and copied with clone.
 */
package nielsen.imi.odm.managers.appusage;

import java.io.Serializable;

public class AppInfos implements Serializable, Cloneable {
    String versionName;
    String packageName;
    int versionCode;
    double minSdkVersion;

    /**
     * super.clone copies every field, and all fields are primitives or immutable Strings, so a
     * change made through a setter on the copy does not reach the original.
     */
    @Override
    public AppInfos clone() throws CloneNotSupportedException {
        return (AppInfos) super.clone();
    }

    double targetSdkVersion;
    double firstInstallTime;
    double lastUpdateTime;

    public AppInfos(String versionName, String packageName, int versionCode,
                    double minSdkVersion, double targetSdkVersion, double firstInstallTime,
                    double lastUpdateTime) {
        super();
        this.versionName = versionName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.minSdkVersion = minSdkVersion;
        this.targetSdkVersion = targetSdkVersion;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
    }

    public double getFirstInstallTime() {
        return firstInstallTime;
    }

    public double getLastUpdateTime() {
        return lastUpdateTime;
    }

    public double getMinSdkVersion() {
        return minSdkVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public double getTargetSdkVersion() {
        return targetSdkVersion;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setMinSdkVersion(double minSdkVersion) {
        this.minSdkVersion = minSdkVersion;
    }

    public void setTargetSdkVersion(double targetSdkVersion) {
        this.targetSdkVersion = targetSdkVersion;
    }

    @Override
    public String toString() {
        // Each label is joined straight onto the previous value with no separator, so versionCode
        // 3 followed by firstInstallTime 1.0 reads "versionCode:3firstInstallTime:1.0". The two
        // SDK levels are not included.
        return "versionName:" + versionName + "packageName:" + packageName
                + "versionCode:" + versionCode + "firstInstallTime:"
                + firstInstallTime + "lastUpdateTime:" + lastUpdateTime;
    }

}
