/*
 * Describes one app usage record. It holds the package and app name, hse_time as a string, a
 * duration, latitude and longitude, the active data connection and APN names, and download and
 * upload amounts. All fields are read and written through plain accessors, with no validation or
 * derived values, and the class serializes with a fixed id.
 */
package nielsen.imi.odm.models;

import java.io.Serializable;

public class AppUsage implements Serializable {
	private static final long serialVersionUID = 1L;

	private String packageName;
	private String appName;
	private String hse_time;
	private long duration;
	/**
	 * lat and lng stay 0.0 until set, the same value AppInstallMeterPreferences returns when no
	 * location is stored.
	 */
	private double lat;
	private double lng;
	private String activedata;
	private String apnName;
	private long datadownload;
	private long dataupload;

	public String getActivedata() {
		return activedata;
	}

	public String getApnName() {
		return apnName;
	}

	public String getAppName() {
		return appName;
	}

	public long getDatadownload() {
		return datadownload;
	}

	public long getDataupload() {
		return dataupload;
	}

	public long getDuration() {
		return duration;
	}

	public String getHse_time() {
		return hse_time;
	}

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setActivedata(String activedata) {
		this.activedata = activedata;
	}

	public void setApnName(String apnName) {
		this.apnName = apnName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setDatadownload(long datadownload) {
		this.datadownload = datadownload;
	}

	public void setDataupload(long dataupload) {
		this.dataupload = dataupload;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setHse_time(String hse_time) {
		this.hse_time = hse_time;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

}
