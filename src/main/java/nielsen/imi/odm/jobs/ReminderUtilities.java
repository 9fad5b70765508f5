package nielsen.imi.odm.jobs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import nielsen.imi.odm.receivers.MeterBroadcastReceiver;

/**
 * Schedules the meter's hourly run: an inexact repeating alarm that sends the posting broadcast to
 * MeterBroadcastReceiver.
 */
public class ReminderUtilities {
    public static final String POSTING_ACTION = "com.android.imi.POSTING_INTENT";

    static PendingIntent getPostingIntent(Context context, int flags) {
        Intent intent = new Intent(context, MeterBroadcastReceiver.class);
        intent.setAction(POSTING_ACTION);
        intent.putExtra("schedule", "Hourly");
        intent.putExtra("source", context.getPackageName());
        return PendingIntent.getBroadcast(context, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    public static boolean isScheduled(Context context) {
        return getPostingIntent(context, PendingIntent.FLAG_NO_CREATE) != null;
    }

    public static void scheduleODM(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR,
                getPostingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
