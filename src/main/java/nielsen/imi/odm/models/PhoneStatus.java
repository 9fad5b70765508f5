/*
 * Snapshot of internal and external memory use and totals, battery level, and the time of the
 * snapshot as a string. The accessors store values as given, so nothing keeps a used amount at or
 * below its total.
 */
package nielsen.imi.odm.models;

import java.io.Serializable;

public class PhoneStatus implements Serializable{
	private static final long serialVersionUID = 1L;
	private long memoryUsed; // memory used
	private long memoryTotal; // total memory
	private String hseTime; // time of snap taken
	private int batteryStrength; // battery level
	/**
	 * External storage has no inline comment. It pairs used with total in the same way as the
	 * internal memory fields above, and both read 0 until they are set.
	 */
	private long externalMemoryUsed;
	private long externalMemoryTotal;

	public int getBatteryStrength() {
		return batteryStrength;
	}
	public long getExternalMemoryTotal() {
		return externalMemoryTotal;
	}
	public long getExternalMemoryUsed() {
		return externalMemoryUsed;
	}
	public String getHseTime() {
		return hseTime;
	}
	public long getMemoryTotal() {
		return memoryTotal;
	}
	public long getMemoryUsed() {
		return memoryUsed;
	}
	
	public void setBatteryStrength(int batteryStrength) {
		this.batteryStrength = batteryStrength;
	}
	public void setExternalMemoryTotal(long externalMemoryTotal) {
		this.externalMemoryTotal = externalMemoryTotal;
	}
	public void setExternalMemoryUsed(long externalMemoryUsed) {
		this.externalMemoryUsed = externalMemoryUsed;
	}
	public void setHseTime(String hseTime) {
		this.hseTime = hseTime;
	}
	public void setMemoryTotal(long memoryTotal) {
		this.memoryTotal = memoryTotal;
	}
	public void setMemoryUsed(long memoryUsed) {
		this.memoryUsed = memoryUsed;
	}
	
	
	

}
