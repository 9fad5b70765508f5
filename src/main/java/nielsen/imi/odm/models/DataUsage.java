package nielsen.imi.odm.models;

import java.io.Serializable;

/**
 * Serializable holder for one row of device traffic totals, split by Wi-Fi and mobile and by
 * upload and download, stamped with the time it covers.
 */
public class DataUsage implements Serializable{
	
	/**
	 * Fixed at 1L so objects serialized earlier still deserialize. Change it only when the stored
	 * form is meant to become incompatible.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private int slotNumber;
	/**
	 * Byte counters are long because totals can pass the int limit of about 2.1 GB.
	 */
	private long wifidownload;
	private long wifiupload;
	/**
	 * Stored as an int, not a boolean. Callers compare the number directly.
	 */
	private int isUpdate;
	private String apnName;
	private long gprsupload;
	private long gprsdownload;
	private String activeData;
	private String cycle;
	/**
	 * The day, hour, week, month and year fields hold plain ints. No setter checks their range, so
	 * a value such as month 13 is kept as given.
	 */
	private int day;
	private int hour;
	private int week;
	private int month;
	private int year;
	/**
	 * The date and time are kept as the strings the caller passes. Nothing here parses or checks
	 * their format.
	 */
	private String date;
	private String hseTime;
	/**
	 * This Method returns active data 
	 * @return activeData active data connection
	 */
	public String getActiveData() {
		return activeData;
	}
	/**
	 * This Method returns Access point name on latest check 
	 * @return apnName Access point name 
	 */
	public String getApnName() {
		return apnName;
	}
	/**
	 * This Method returns billing Cycle  
	 * @return cycle billing cycle
	 */
	public String getCycle() {
		return cycle;
	}
	/**
	 * This Method returns date
	 * @return date
	 */
	public String getDate() {
		return date;
	}
	/**
	 * This Method returns day on last update.
	 * @return day check on. 
	 */
	public int getDay() {
		return day;
	}
	/**
	 * This Method returns data downloaded over Gprs.
	 * @return gprsdownload data downloaded. 
	 */
	public long getGprsdownload() {
		return gprsdownload;
	}
	/**
	 * This Method returns data uploaded over Gprs.
	 * @return gprsupload data uploaded. 
	 */
	public long getGprsupload() {
		return gprsupload;
	}
	/**
	 * This Method returns Hour of day when data were updated.
	 * @return hour of day. 
	 */
	public int getHour() {
		return hour;
	}
	/**
	 * This Method returns time.
	 * @return hseTime time. 
	 */
	public String getHseTime() {
		return hseTime;
	}
	/**
	 * This Method returns id.
	 * @return id field. 
	 */
	public int getId() {
		return id;
	}
	/**
	 * This Method returns an integer to define that 
	 * @return isUpdate Records are updated for this row. 
	 */
	public int getIsUpdate() {
		return isUpdate;
	}
	/**
	 * This Method returns month of the year
	 * @return month of the year. 
	 */
	public int getMonth() {
		return month;
	}
	/**
	 * This Method returns slot number
	 * @return slotNumber slot number
	 */
	public int getSlotNumber() {
		return slotNumber;
	}
	/**
	 * This Method returns week Number
	 * @return week Number of year. 
	 */
	public int getWeek() {
		return week;
	}
	/**
	 * This Method returns data downloaded over Wifi network.
	 * @return wifidownload data downloaded. 
	 */
	public long getWifidownload() {
		return wifidownload;
	}
	/**
	 * This Method returns data uploaded over Wifi network.
	 * @return wifiupload data uploaded. 
	 */
	public long getWifiupload() {
		return wifiupload;
	}
	/**
	 * This Method returns year
	 * @return year
	 */
	public int getYear() {
		return year;
	}
	/**
	 * This Method sets active data 
	 * @param activeData active data connection
	 */
	public void setActiveData(String activeData) {
		this.activeData = activeData;
	}
	/**
	 * This Method sets Access point name on latest check 
	 * @param apnName Access point name 
	 */
	public void setApnName(String apnName) {
		this.apnName = apnName;
	}
	/**
	 * This Method sets billing Cycle  
	 * @param cycle billing cycle
	 */
	public void setCycle(String cycle) {
		this.cycle = cycle;
	}
	/**
	 * This Method sets date
	 * @param date date
	 */
	public void setDate(String date) {
		this.date = date;
	}
	/**
	 * This Method sets day of months on last update.
	 * @param day check on. 
	 */
	public void setDay(int day) {
		this.day = day;
	}
	/**
	 * This Method sets data downloaded over Gprs.
	 * @param gprsdownload data downloaded. 
	 */
	public void setGprsdownload(long gprsdownload) {
		// No clamping here, unlike the counters in DataUsageByApp. A negative value is stored
		// unchanged.
		this.gprsdownload = gprsdownload;
	}
	/**
	 * This Method sets data uploaded over Gprs.
	 * @param gprsupload data uploaded. 
	 */
	public void setGprsupload(long gprsupload) {
		this.gprsupload = gprsupload;
	}
	/**
	 * This Method sets Hour of day when data were updated.
	 * @param hour of day. 
	 */
	public void setHour(int hour) {
		this.hour = hour;
	}
	/**
	 * This Method sets time.
	 * @param hseTime time. 
	 */
	public void setHseTime(String hseTime) {
		this.hseTime = hseTime;
	}
	/**
	 * This Method sets id.
	 * @param id field. 
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * This Method sets an integer to define that 
	 * @param isUpdate Records are updated for this row. 
	 */
	public void setIsUpdate(int isUpdate) {
		this.isUpdate = isUpdate;
	}
	/**
	 * This Method sets month
	 * @param month of the year. 
	 */
	public void setMonth(int month) {
		this.month = month;
	}
	/**
	 * This Method sets slot number
	 * @param slotNumber slot number
	 */
	public void setSlotNumber(int slotNumber) {
		this.slotNumber = slotNumber;
	}
	/**
	 * This Method sets week Number
	 * @param week Number of year. 
	 */
	public void setWeek(int week) {
		this.week = week;
	}
	/**
	 * This Method sets data downloaded over Wifi network.
	 * @param wifidownload data downloaded. 
	 */
	public void setWifidownload(long wifidownload) {
		this.wifidownload = wifidownload;
	}
	/**
	 * This Method sets data uploaded over Wifi network.
	 * @param wifiupload data uploaded. 
	 */
	public void setWifiupload(long wifiupload) {
		this.wifiupload = wifiupload;
	}
	/**
	 * This Method sets year 
	 * @param year year
	 */
	public void setYear(int year) {
		this.year = year;
	}
}
