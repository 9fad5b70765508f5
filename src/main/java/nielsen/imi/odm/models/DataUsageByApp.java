/*
 * Holds one app's upload and download byte counts for a time slot, tagged with cycle, day, week,
 * month, year, date string, hour, time string, network interface and slot number. The two
 * byte-count setters store any value at or below zero as 0. setPackageName reads appName for its
 * null fallback, so setAppName has to be called first or the fallback stores null. The class is
 * Serializable with a fixed serialVersionUID of 1.
 */
package nielsen.imi.odm.models;

import android.text.TextUtils;

import java.io.Serializable;

public class DataUsageByApp implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String cycle;
	private int day;
	private int week;
	private int month;
	private int year;
	private String date;
	private int hour;
	private String hseTime;
	private long dataUpload;
	private long dataDownload;
	/**
	 * Can also end up copied into packageName when setPackageName receives null.
	 */
	private String appName;
	private String packageName;
	private String networkInterface;
	private int slotNumber;

	public String getAppName() {
		return appName;
	}
	public String getCycle() {
		return cycle;
	}
	public long getDataDownload() {
		return dataDownload;
	}
	public long getDataUpload() {
		return dataUpload;
	}
	public String getDate() {
		return date;
	}
	public int getDay() {
		return day;
	}
	public int getHour() {
		return hour;
	}
	public String getHseTime() {
		return hseTime;
	}
	public int getMonth() {
		return month;
	}
	public String getNetworkInterface() {
		return networkInterface;
	}
	public String getPackageName() {
		return packageName;
	}
	public int getSlotNumber() {
		return slotNumber;
	}
	public int getWeek() {
		return week;
	}
	public int getYear() {
		return year;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public void setCycle(String cycle) {
		this.cycle = cycle;
	}
	public void setDataDownload(long dataDownload) {
		// Only a strictly positive count is kept. Zero or a negative value such as -512 is stored
		// as 0, so getDataDownload is never negative after this call.
		if(dataDownload>0){
			this.dataDownload = dataDownload;
		} else {
			this.dataDownload =0;
		}
	}
	public void setDataUpload(long dataUpload) {
		// This follows the same floor as setDataDownload: a value of -40 is stored as 0, and 40 is
		// kept as 40.
		if(dataUpload>0){
			this.dataUpload = dataUpload;
		}else{
			this.dataUpload =0;
		}
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setDay(int day) {
		this.day = day;
	}
	public void setHour(int hour) {
		this.hour = hour;
	}
	public void setHseTime(String hseTime) {
		this.hseTime = hseTime;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	public void setNetworkInterface(String networkInterface) {
		this.networkInterface = networkInterface;
	}
	/**
	 * A null name falls back to the current appName, so call setAppName first or the fallback
	 * copies null. An empty string leaves the earlier packageName unchanged, and a name holding
	 * the system UID marker is stored as "OS Service".
	 */
	public void setPackageName(String packageName) {
		if(TextUtils.isEmpty(packageName))
		{
			if( packageName== null){
				this.packageName = appName;
			}
		} else if(packageName.contains("Android_System_UID")){
			this.packageName = "OS Service";
		} else {
			this.packageName = packageName;
		}
	}
	public void setSlotNumber(int slotNumber) {
		this.slotNumber = slotNumber;
	}
	public void setWeek(int week) {
		this.week = week;
	}
	public void setYear(int year) {
		this.year = year;
	}
}
