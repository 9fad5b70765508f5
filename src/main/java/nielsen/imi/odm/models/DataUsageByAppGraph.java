/*
 * Pairs an app name with one long total, using plain accessors that check neither value.
 */
package nielsen.imi.odm.models;

import java.io.Serializable;

public class DataUsageByAppGraph implements Serializable {
	
	private long total;
	private String appName;
	
	public String getAppName() {
		return appName;
	}
	public long getTotal() {
		return total;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public void setTotal(long total) {
		this.total = total;
	}

}
