package nielsen.imi.odm.models;

import java.io.Serializable;

/**
 * Per-app traffic counters for one uid, interface, foreground state and traffic tag, with the date
 * fields of their bucket. Every field is public.
 */
public class DubaStats implements Serializable {
	public String appName;
	public String packageName;
	public String iface; // The network interface statistics provided for.
	public int uid; // The App specific UID assigned by OS.
	/**
	 * This field is read and written through getSet and setSet, not an isForeground accessor.
	 */
	public int isForeground; // 1 represents the uid is in foreground mode, 0
								// represents in background mode.
	public int tag; // Tag assigned to the traffic.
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

	public DubaStats() {

	}

	/**
	 * Copies the app and package names, interface, uid, foreground flag, tag and all eight byte
	 * counters. Cycle, day, hse_time, idX, month and year stay at their defaults, so set them
	 * again after copying if they are needed.
	 */
	public DubaStats(DubaStats dubaStats) {
		this.appName = dubaStats.appName;
		this.packageName = dubaStats.packageName;
		this.iface = dubaStats.iface;
		this.uid = dubaStats.uid;
		this.isForeground = dubaStats.isForeground;
		this.tag = dubaStats.tag;
		this.rxBytes = dubaStats.rxBytes;
		this.txBytes = dubaStats.txBytes;
		this.rxUDPBytes = dubaStats.rxUDPBytes;
		this.txUDPBytes = dubaStats.txUDPBytes;
		this.rxTCPBytes = dubaStats.rxTCPBytes;
		this.txTCPBytes = dubaStats.txTCPBytes;
		this.rxOTHERBytes = dubaStats.rxOTHERBytes;
		this.txOTHERBytes = dubaStats.txOTHERBytes;
	}

	public DubaStats(String appName, String packageName, String cycle,
			String iface, int uid, int isForeground, int tag, long rxBytes,
			long rxUDPBytes, long txBytes, long txUDPBytes, long rxTCPBytes) {
		super();
		this.appName = appName;
		this.packageName = packageName;
		this.cycle = cycle;
		this.iface = iface;
		this.uid = uid;
		this.isForeground = isForeground;
		this.tag = tag;
		this.rxBytes = rxBytes;
		this.txBytes = txBytes;
		this.rxUDPBytes = rxUDPBytes;
		this.txUDPBytes = txUDPBytes;
		this.rxTCPBytes = rxTCPBytes;
	}

	/**
	 * This Method returns application name
	 * 
	 * @return appName application name.
	 */
	public String getAppName() {
		return appName;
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
	 * This Method returns application package name
	 * 
	 * @return packageName application package name
	 */
	public String getPackageName() {
		return packageName;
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
	 * This Method returns 1 if uid in foreground mode, otherwise 0.
	 * 
	 * @return isForeground foreground.
	 */
	public int getSet() {
		// Returns the isForeground value, which is 1 for foreground and 0 for background.
		return isForeground;
	}

	/**
	 * This Method returns the tag of the traffic
	 * 
	 * @return tag traffic tag.
	 */
	public int getTag() {
		return tag;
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
	 * This Method returns application uid
	 * 
	 * @return uid assigned by OS.
	 */
	public int getUid() {
		return uid;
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
	 * True as soon as any single counter is positive. A record whose counters are all zero or
	 * negative is treated as having no usage.
	 */
	public boolean isUsage() {
		return rxBytes > 0 || rxOTHERBytes > 0 || rxTCPBytes > 0 || rxUDPBytes > 0
				|| txBytes > 0 || txOTHERBytes > 0 || txTCPBytes > 0
				|| txUDPBytes > 0;
	}

	/**
	 * This Method sets application name
	 * 
	 * @param appName
	 *            application name.
	 */
	public void setAppName(String appName) {
		this.appName = appName;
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
	 * This Method sets application package name
	 * 
	 * @param packageName
	 *            application package name
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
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
	 * This Method sets 1 if uid in foreground mode, otherwise 0.
	 * 
	 * @param isForeground
	 *            foreground.
	 */
	public void setSet(int isForeground) {
		// Stores the value as given. Nothing limits it to 0 or 1.
		this.isForeground = isForeground;
	}

	/**
	 * This Method sets the tag of the traffic
	 * 
	 * @param tag
	 *            traffic tag.
	 */
	public void setTag(int tag) {
		this.tag = tag;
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
	 * This Method sets application uid
	 * 
	 * @param uid
	 *            assigned by OS.
	 */
	public void setUid(int uid) {
		this.uid = uid;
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
	 * Writes isForeground under the label "set", matching the getSet and setSet names.
	 */
	@Override
	public String toString() {
		return "iface=" + iface + " uid=" + uid + " set=" + isForeground
				+ " rxBytes=" + rxBytes + " txBytes=" + txBytes;
	}

}
