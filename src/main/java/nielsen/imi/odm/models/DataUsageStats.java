package nielsen.imi.odm.models;

import java.io.Serializable;

/**
 * Interface-level traffic counters, split by protocol and direction, with the date fields of the
 * bucket they belong to. All fields are public, so callers may write them without the setters.
 */
public class DataUsageStats implements Serializable {
	public String iface; // The network interface statistics provided for.
	public long rxUDPBytes; // The number of UDP bytes received.
	public long txUDPBytes; // The number of UDP bytes transmitted.
	public long rxTCPBytes; // The number of TCP bytes received.
	public long txTCPBytes; // The number of TCP bytes transmitted.
	public long rxOTHERBytes; // The number of non-UDP/TCP bytes received.
	public long txOTHERBytes; // The number of non-UDP/TCP bytes transmitted.
	public String cycle;
	public int day;
	public String hse_time;
	public int idX;
	public int month;

	public int year;
	public long rxBytes; // The number of bytes received.

	public long txBytes; // The number of bytes transmitted.

	public DataUsageStats() {

	}

	/**
	 * Copies only the interface name and the eight byte counters. Cycle, day, hse_time, idX, month
	 * and year keep their defaults: null for the strings and 0 for the ints.
	 */
	public DataUsageStats(DataUsageStats dubaStats) {
		this.iface = dubaStats.iface;
		this.rxBytes = dubaStats.rxBytes;
		this.txBytes = dubaStats.txBytes;
		this.rxUDPBytes = dubaStats.rxUDPBytes;
		this.txUDPBytes = dubaStats.txUDPBytes;
		this.rxTCPBytes = dubaStats.rxTCPBytes;
		this.txTCPBytes = dubaStats.txTCPBytes;
		this.rxOTHERBytes = dubaStats.rxOTHERBytes;
		this.txOTHERBytes = dubaStats.txOTHERBytes;
	}

	/**
	 * This Method returns billing Cycle
	 * 
	 * @return cycle billing cycle
	 */
	public String getCycle() {
		return cycle;
	}

	/**
	 * This Method returns day on last update.
	 * 
	 * @return day check on.
	 */
	public int getDay() {
		return day;
	}

	/**
	 * This Method returns time.
	 * 
	 * @return hse_time time.
	 */
	public String getHse_time() {
		return hse_time;
	}

	/**
	 * This Method returns id.
	 * 
	 * @return id field.
	 */
	public int getIdX() {
		return idX;
	}

	/**
	 * This Method returns networkInterface.
	 * 
	 * @return iface network interface.
	 */
	public String getIface() {
		return iface;
	}

	/**
	 * This Method returns month of the year
	 * 
	 * @return month of the year.
	 */
	public int getMonth() {
		return month;
	}

	/**
	 * This Method returns the number of bytes received.
	 * 
	 * @return rxBytes data received.
	 */
	public long getRxBytes() {
		return rxBytes;
	}

	/**
	 * This Method returns the number of non-UDP/TCP bytes received.
	 * 
	 * @return rxOTHERBytes data received.
	 */
	public long getRxOTHERBytes() {
		return rxOTHERBytes;
	}

	/**
	 * This Method returns the number of TCP bytes received.
	 * 
	 * @return rxTCPBytes data received.
	 */
	public long getRxTCPBytes() {
		return rxTCPBytes;
	}

	/**
	 * This Method returns the number of UDP bytes received.
	 * 
	 * @return rxUDPBytes data received.
	 */
	public long getRxUDPBytes() {
		return rxUDPBytes;
	}

	/**
	 * This Method returns data transmitted over network.
	 * 
	 * @return txBytes data transmitted.
	 */
	public long getTxBytes() {
		return txBytes;
	}

	/**
	 * This Method returns the number of non-UDP/TCP bytes transmitted.
	 * 
	 * @return txOTHERBytes data transmitted.
	 */
	public long getTxOTHERBytes() {
		return txOTHERBytes;
	}

	/**
	 * This Method returns the number of TCP bytes transmitted.
	 * 
	 * @return txTCPBytes data transmitted.
	 */
	public long getTxTCPBytes() {
		return txTCPBytes;
	}

	/**
	 * This Method returns the number of UDP bytes transmitted.
	 * 
	 * @return txUDPBytes data transmitted.
	 */
	public long getTxUDPBytes() {
		return txUDPBytes;
	}

	/**
	 * This Method returns year
	 * 
	 * @return year
	 */
	public int getYear() {
		return year;
	}

	/**
	 * True if any single counter is positive. An object whose counters are all zero or negative
	 * counts as having no usage.
	 */
	public boolean isUsage() {
		return rxBytes > 0 || rxOTHERBytes > 0 || rxTCPBytes > 0 || rxUDPBytes > 0
				|| txBytes > 0 || txOTHERBytes > 0 || txTCPBytes > 0
				|| txUDPBytes > 0;
	}

	/**
	 * This Method sets billing Cycle
	 * 
	 * @param cycle
	 *            billing cycle
	 */
	public void setCycle(String cycle) {
		this.cycle = cycle;
	}

	/**
	 * This Method sets day of months on last update.
	 * 
	 * @param day
	 *            check on.
	 */
	public void setDay(int day) {
		this.day = day;
	}

	/**
	 * This Method sets time.
	 * 
	 * @param hse_time
	 *            time.
	 */
	public void setHse_time(String hse_time) {
		this.hse_time = hse_time;
	}

	/**
	 * This Method sets id.
	 * 
	 * @param idX
	 *            id field.
	 */
	public void setIdX(int idX) {
		this.idX = idX;
	}

	/**
	 * This Method sets networkInterface of device
	 * 
	 * @param iface
	 *            network interface
	 */
	public void setIface(String iface) {
		this.iface = iface;
	}

	/**
	 * This Method sets month
	 * 
	 * @param month
	 *            of the year.
	 */
	public void setMonth(int month) {
		this.month = month;
	}

	/**
	 * This Method sets the number of bytes received.
	 * 
	 * @param rxBytes
	 *            data received.
	 */
	public void setRxBytes(long rxBytes) {
		this.rxBytes = rxBytes;
	}

	/**
	 * This Method sets the number of non-UDP/TCP bytes received.
	 * 
	 * @param rxOTHERBytes
	 *            data received.
	 */
	public void setRxOTHERBytes(long rxOTHERBytes) {
		this.rxOTHERBytes = rxOTHERBytes;
	}

	/**
	 * This Method sets The number of TCP bytes received.
	 * 
	 * @param rxTCPBytes
	 *            data received.
	 */
	public void setRxTCPBytes(long rxTCPBytes) {
		this.rxTCPBytes = rxTCPBytes;
	}

	/**
	 * This Method sets the number of UDP bytes received.
	 * 
	 * @param rxUDPBytes
	 *            data received.
	 */
	public void setRxUDPBytes(long rxUDPBytes) {
		this.rxUDPBytes = rxUDPBytes;
	}

	/**
	 * This Method sets data uploaded over network.
	 * 
	 * @param txBytes
	 *            data uploaded.
	 */
	public void setTxBytes(long txBytes) {
		this.txBytes = txBytes;
	}

	/**
	 * This Method sets the number of non-UDP/TCP bytes transmitted.
	 * 
	 * @param txOTHERBytes
	 *            data transmitted.
	 */
	public void setTxOTHERBytes(long txOTHERBytes) {
		this.txOTHERBytes = txOTHERBytes;
	}

	/**
	 * This Method sets the number of TCP bytes transmitted.
	 * 
	 * @param txTCPBytes
	 *            data transmitted.
	 */
	public void setTxTCPBytes(long txTCPBytes) {
		this.txTCPBytes = txTCPBytes;
	}

	/**
	 * This Method sets the number of UDP bytes transmitted.
	 * 
	 * @param txUDPBytes
	 *            data transmitted.
	 */
	public void setTxUDPBytes(long txUDPBytes) {
		this.txUDPBytes = txUDPBytes;
	}

	/**
	 * This Method sets year
	 * 
	 * @param year
	 *            year.
	 */
	public void setYear(int year) {
		this.year = year;
	}

	/**
	 * Prints only the interface and the two totals. The per-protocol counters and the date fields
	 * are left out.
	 */
	@Override
	public String toString() {
		return "iface=" + iface + " rxBytes=" + rxBytes + " txBytes="
				+ txBytes;
	}

}
