/*
 * Mutable holder for one app's network usage: its UID, name, package name and icon, Wi-Fi and
 * mobile traffic kept apart for download and upload, an iFace string, a subid string, and int
 * fields for roaming, title, state and tag. It does no computation or validation, and each getter
 * returns and each setter replaces exactly one field.
 */
package nielsen.imi.odm.networkstats.models;

import android.graphics.drawable.Drawable;

public class DubaStatsModule {
    /**
     * Fields are package-private, so classes in this package can read or write them without the
     * accessors. Before any setter runs, numbers are zero and references are null.
     */
    int UID;
    String name;
    String packageName;
    Drawable icon;
    /**
     * The four traffic counters are separate longs, so a total per network or per direction has to
     * be summed by the caller.
     */
    long wifiDownload;
    long wifiUpdoad;
    long mobileDownload;
    long mobileUpdoad;
    String iFace;
    String subid;
    /**
     * isRoaming is an int, and any value the caller passes is stored unchecked.
     */
    int isRoaming;
    int title;
    int state;
    int tag;

    public Drawable getIcon() {
        return icon;
    }

    public int getIsRoaming() {
        return isRoaming;
    }

    public long getMobileDownload() {
        return mobileDownload;
    }

    public long getMobileUpdoad() {
        return mobileUpdoad;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getState() {
        return state;
    }

    public String getSubid() {
        return subid;
    }

    public int getTag() {
        return tag;
    }

    public int getTitle() {
        return title;
    }

    public int getUID() {
        return UID;
    }

    public long getWifiDownload() {
        return wifiDownload;
    }

    public long getWifiUpdoad() {
        return wifiUpdoad;
    }

    public String getiFace() {
        return iFace;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setIsRoaming(int isRoaming) {
        this.isRoaming = isRoaming;
    }

    public void setMobileDownload(long mobileDownload) {
        this.mobileDownload = mobileDownload;
    }

    public void setMobileUpdoad(long mobileUpdoad) {
        this.mobileUpdoad = mobileUpdoad;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubid(String subid) {
        this.subid = subid;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public void setWifiDownload(long wifiDownload) {
        this.wifiDownload = wifiDownload;
    }

    public void setWifiUpdoad(long wifiUpdoad) {
        this.wifiUpdoad = wifiUpdoad;
    }

    public void setiFace(String iFace) {
        this.iFace = iFace;
    }
}
