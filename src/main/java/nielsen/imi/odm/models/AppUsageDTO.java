/*
 * Builds a per-app foreground usage record either from raw values or from an Android UsageStats
 * object, and looks up the app name through ODMUtils.getAppName. Both constructors apply the same
 * rule. An end time more than a year old is replaced by the last-used time, or by the current time
 * if that is also more than a year old. The start time is then recomputed as end time minus total
 * foreground time. The Context field is transient, so it is not kept when the object is
 * serialized.
 */
package nielsen.imi.odm.models;

import android.annotation.TargetApi;
import android.app.usage.UsageStats;
import android.content.Context;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import nielsen.imi.odm.utils.ODMUtils;

public class AppUsageDTO implements Serializable {

    String packageName;
    String appName;
    long start_time;
    long end_time;
    long lastUsage;
    long total_foreground;
    transient Context mContext;

    public AppUsageDTO(Context context, String packageName,long start_time, long end_time, long total_foreground,long aLastused) {
        super();
        this.mContext = context;
        this.packageName = packageName;
        this.appName = ODMUtils.getAppName(context, packageName);
        this.start_time = start_time;
        this.end_time = end_time;
        this.total_foreground = total_foreground;
        this.lastUsage = aLastused;
        try {
            Calendar cal = Calendar.getInstance();
            // The cutoff is one year before now. At now = 1,700,000,000,000 ms the cutoff is about
            // 1,668,464,000,000. An end_time of 0 then becomes lastUsage if lastUsage is later
            // than the cutoff, and the current time otherwise.
            cal.add(Calendar.YEAR, -1);

            // Timestamps older than a year are replaced by the last usage or the current time
            if (this.end_time < cal.getTimeInMillis()) {
                if (this.lastUsage < cal.getTimeInMillis()) {
                    this.end_time = System.currentTimeMillis();
                } else {
                    this.end_time = this.lastUsage;
                }
            }
        } catch (Exception e) {

        }
        // The start_time passed in is overwritten, so the result always equals the adjusted
        // end_time minus total_foreground. For example, an end of 10,000 with 3,000 in the
        // foreground gives a start of 7,000.
        this.start_time = this.end_time - this.total_foreground;
    }

    /**
     * UsageStats exists only from API 21, so callers must not reach this constructor on older
     * devices.
     */
    @TargetApi(21)
    public AppUsageDTO(Context context, UsageStats usageStats) {
        this.mContext = context;
        packageName = usageStats.getPackageName();
        appName = ODMUtils.getAppName(context, packageName);
        start_time = usageStats.getFirstTimeStamp();
        end_time = usageStats.getLastTimeStamp();
        lastUsage = usageStats.getLastTimeUsed();
        total_foreground = usageStats.getTotalTimeInForeground();
        try {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -1);

            if (end_time < cal.getTimeInMillis()) {
                if (lastUsage < cal.getTimeInMillis()) {
                    end_time = System.currentTimeMillis();
                } else {
                    end_time = lastUsage;
                }
            }
        } catch (Exception e) {

        }
        start_time = end_time - total_foreground;
    }

    public String convertDate(long milisecond) {
        Date date = new Date(milisecond);
        DateFormat formatter = null;
        // hh is a 12-hour clock, and the pattern has no AM/PM marker. The formatter uses the
        // default locale and time zone.
        formatter = new SimpleDateFormat("yyyy dd MMM hh:mm:ss");
        return formatter.format(date);
    }

    public String getAppName() {
        return appName;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getLastUsage() {
        return lastUsage;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getTotal_foreground() {
        return total_foreground;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Zeroes only total_foreground. start_time and end_time keep the values the constructor
     * computed from the old foreground total.
     */
    public void setFirstEntry() {
        this.total_foreground = 0;
    }

    public void setLastUsage(long lastUsage) {
        this.lastUsage = lastUsage;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTotal_foreground(long total_foreground) {
        this.total_foreground = total_foreground;
    }
}
