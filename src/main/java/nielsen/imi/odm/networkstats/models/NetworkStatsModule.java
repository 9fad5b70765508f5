/*
 * Mutable holder for one UID's traffic: a single download and updoad pair that is not split by
 * network, plus int fields for icon, roaming, title, state and tag. Getters and setters only read
 * or replace one field each, with no checks.
 */
package nielsen.imi.odm.networkstats.models;

public class NetworkStatsModule {
    /**
     * Fields are package-private, so same-package code can bypass the accessors. Unset values are
     * zero.
     */
    int UID;
    long download;

    long updoad;
    int icon;
    int isRoaming;
    int title;
    int state;
    int tag;

    public long getDownload() {
        return download;
    }

    public int getIcon() {
        return icon;
    }

    public int getIsRoaming() {
        return isRoaming;
    }

    public int getState() {
        return state;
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

    public long getUpdoad() {
        return updoad;
    }

    public void setDownload(long download) {
        this.download = download;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIsRoaming(int isRoaming) {
        this.isRoaming = isRoaming;
    }

    public void setState(int state) {
        this.state = state;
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

    public void setUpdoad(long updoad) {
        this.updoad = updoad;
    }
}
