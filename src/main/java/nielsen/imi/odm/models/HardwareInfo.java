/*
 * Stores device and app descriptors: model, brand, manufacturer, OS name and version, API level,
 * meter and app versions, advertising id, device name, country and time zone, each as a String,
 * plus a SIM count. Every setter stores its argument as given with no checks, so unset fields read
 * null, or 0 for the SIM count.
 */
package nielsen.imi.odm.models;

import java.io.Serializable;

public class HardwareInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private String model;
	private String brand;
	private String osVersion;
	private String meterVersion;
	/**
	 * Unlike the other fields, this one is public, so code can change it directly without going
	 * through setApiLevel.
	 */
	public String apiLevel;
	private String adId;
	private String deviceName;
	/**
	 * This field is reached through getoS and setoS, which keep its lower-case first letter.
	 */
	private String oS;
	private String country;
	/**
	 * This field is reached through getNoOfSIM and setNoOfSIM, whose capitalisation differs from
	 * the field name. It is the only int here and reads 0 until it is set.
	 */
	private int noofsim;
	private String timeZone;
	private String manufacturer;
	private String appVersion;
	
	public String getAdId() {
		return adId;
	}
	public String getApiLevel() {
		return apiLevel;
	}
	public String getAppVersion() {
		return appVersion;
	}
	public String getBrand() {
		return brand;
	}
	public String getCountry() {
		return country;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public String getManufacturer() {
		return manufacturer;
	}
	public String getMeterVersion() {
		return meterVersion;
	}
	public String getModel() {
		return model;
	}
	public int getNoOfSIM() {
		return noofsim;
	}
	public String getOsVersion() {
		return osVersion;
	}
	public String getTimeZone() {
		return timeZone;
	}
	public String getoS() {
		return oS;
	}
	public void setAdId(String adId) {
		this.adId = adId;
	}
	public void setApiLevel(String apiLevel) {
		this.apiLevel = apiLevel;
	}
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	public void setMeterVersion(String meterVersion) {
		this.meterVersion = meterVersion;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public void setNoOfSIM(int noOfSIM) {
		this.noofsim = noOfSIM;
	}
	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}
	public void setoS(String oS) {
		this.oS = oS;
	}
	

}
