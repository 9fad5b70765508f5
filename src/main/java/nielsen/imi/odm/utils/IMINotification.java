package nielsen.imi.odm.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import nielsen.imi.odm.activity.IMIPermissionActivity;

/**
 * The notification that asks the user to grant the meter's permissions; it opens
 * IMIPermissionActivity.
 */
public class IMINotification {
    private static final String CHANNEL_ID = "odm_permission";
    private static final int NOTIFICATION_ID = 12120;
    private static IMINotification instance;
    private final Context context;

    private IMINotification(Context context) {
        this.context = context.getApplicationContext();
    }

    public static IMINotification getInstance(Context context) {
        if (instance == null) {
            instance = new IMINotification(context);
        }
        return instance;
    }

    public void pushNotification() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Permissions", NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = new Intent(context, IMIPermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Permission Required")
                .setContentText("Please ensure to enable all permissions")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                .build();
        nm.notify(NOTIFICATION_ID, notification);
    }
}
