/*
 * Delivers an activity result to SplashActivity by kind: kinds 0 to 2 unbox a Boolean and pass it
 * to the notification, location or phone-state permission handler, and every other kind passes the
 * e.a_2 result to handleGpsSettingsResult.
 */
package app.home;

import com.torvetia.dms.SplashActivity;

public final class SplashBooleanCallback implements e.b_2 {

    public final int kind;
    public final SplashActivity activity;

    public SplashBooleanCallback(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void b(Object result) {
        switch (this.kind) {
            case 0:
                // A null result throws NullPointerException on unboxing, and a non-Boolean throws
                // ClassCastException.
                boolean notificationGranted = ((Boolean) result).booleanValue();
                activity.handleNotificationPermissionResult(notificationGranted);
                break;

            case 1:
                boolean locationGranted = ((Boolean) result).booleanValue();
                activity.handleLocationPermissionResult(locationGranted);
                break;

            case 2:
                boolean phoneStateGranted = ((Boolean) result).booleanValue();
                activity.handlePhoneStatePermissionResult(phoneStateGranted);
                break;

            default:
                e.a_2 gpsSettingsResult = (e.a_2) result;
                activity.handleGpsSettingsResult(gpsSettingsResult);
                break;
        }
    }
}
