/*
 * Records one active data connection. It holds the interface, APN, network type and external IP,
 * start and end times as strings, and upload and download counters kept separately for Wi-Fi and
 * mobile data. The four counter setters turn negative input into zero, so the counter getters
 * never return a negative value. The string fields are stored exactly as given.
 */
package nielsen.imi.odm.models;

import java.io.Serializable;

public class ActiveDataConnection implements Serializable {
    /**
     * Fixed at 1 so Java serialization does not derive the id from the class shape. A field change
     * that breaks compatibility with stored objects needs this value changed as well.
     */
    private static final long serialVersionUID = 1L;

    private String activeDataInterface;
    private String activeDataAPN;
    private String startTime;
    private String endTime;
    private long wifidataUpload;
    private long gprsdataUpload;
    private long wifidataDownload;
    private long gprsdataDownload;
    private String external_IP;

    public String getActiveDataAPN() {
        return activeDataAPN;
    }

    public String getActiveDataInterface() {
        return activeDataInterface;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExternal_IP() {
        return external_IP;
    }

    public long getGprsdataDownload() {
        return gprsdataDownload;
    }

    public long getGprsdataUpload() {
        return gprsdataUpload;
    }
    /**
     * Declared among the getters, but it is serialized like every other field. It stays null until
     * setNetworkType is called.
     */
    private String networkType;

    public String getNetworkType() {
        return networkType;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getWifidataDownload() {
        return wifidataDownload;
    }

    public long getWifidataUpload() {
        return wifidataUpload;
    }

    public void setActiveDataAPN(String activeDataAPN) {
        this.activeDataAPN = activeDataAPN;
    }

    public void setActiveDataInterface(String activeDataInterface) {
        this.activeDataInterface = activeDataInterface;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExternal_IP(String external_IP) {
        this.external_IP = external_IP;
    }

    public void setGprsdataDownload(long gprsdata_download) {
        // A negative reading is stored as 0, so -5 stores 0 while 1200 stores 1200. The other
        // three counter setters follow the same rule.
        if (gprsdata_download < 0) {
            gprsdataDownload = 0;
        } else {
            gprsdataDownload = gprsdata_download;
        }

    }

    public void setGprsdataUpload(long gprsdata_upload) {
        if (gprsdata_upload < 0) {
            gprsdataUpload = 0;
        } else {
            gprsdataUpload = gprsdata_upload;
        }

    }
    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public void setWifidataDownload(long wifidata_download) {
        if (wifidata_download < 0) {
            wifidataDownload = 0;
        } else {
            wifidataDownload = wifidata_download;
        }

    }
    public void setWifidataUpload(long wifidata_upload) {
        if (wifidata_upload < 0) {
            wifidataUpload = 0;
        } else {
            wifidataUpload = wifidata_upload;
        }

    }
}
