/*
 * Holds one UID's app name, package name and total upload and download amounts. An app name of
 * "unknown", or a null name, is replaced with a label built from the UID.
 */
package nielsen.imi.odm.models;

import java.io.Serializable;

public class AppDataUsage implements Serializable {
    int UID;
    String appName;
    String packageName;
    double totalDownload;
    double totalUpload;

    public String getAppName() {
        return appName;
    }
    public String getPackageName() {
        return packageName;
    }
    public double getTotalDownload() {
        return totalDownload;
    }
    public double getTotalUpload() {
        return totalUpload;
    }
    public int getUID() {
        return UID;
    }
    public void setAppName(String appName) {
        // The UID must already be set, because it is read at this point. With UID 1000, both
        // "Unknown" and a null name store "Android_System_UID_1000"; a null name makes
        // equalsIgnoreCase throw, and the catch block handles it.
        try {
            if (appName.equalsIgnoreCase("unknown")) {
                this.appName = "Android_System_UID_" + this.UID;
            } else {
                this.appName = appName;
            }
        } catch (Exception e) {
            this.appName = "Android_System_UID_" + this.UID;
        }
    }
    public void setPackageName(String packageName) {
        // Tests the stored appName rather than the argument, so setAppName must be called first.
        if (appName.equalsIgnoreCase("unknown")) {
            this.appName = "Android_System_UID_" + this.UID;
        } else {
            this.packageName = packageName;
        }
    }
    public void setTotalDownload(double totalDownload) {
        this.totalDownload = totalDownload;
    }
    public void setTotalUpload(double totalUpload) {
        this.totalUpload = totalUpload;
    }
    public void setUID(int uID) {
        UID = uID;
    }
}
