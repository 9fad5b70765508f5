package app.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionCheckerTest {

    /** NotificationManagerCompat keeps the last listener list until the setting changes: leave it empty. */
    @org.junit.After
    public void clearListeners() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(app);
    }

    @Test
    public void reportsTheGrantsTheDeviceHolds() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // a fresh install: usage access not yet given
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        assertEquals(Arrays.asList(PermissionType.LOCATION, PermissionType.APP_USAGE, PermissionType.VPN_ACCESS,
                        PermissionType.NOTIFICATION_ACCESS, PermissionType.ACCESSIBILITY, PermissionType.BATTERY_OPTIMIZATION),
                PermissionChecker.INSTANCE.getMissingPermissions(app));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(appOps).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.torvetia.dms.fcm.Listener");
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/com.torvetia.dms.AccessibilityService");

        assertEquals(Arrays.asList(PermissionType.VPN_ACCESS, PermissionType.BATTERY_OPTIMIZATION),
                PermissionChecker.INSTANCE.getMissingPermissions(app));
        assertEquals(4, PermissionChecker.INSTANCE.countGranted(app));

        ShadowVpnService.setPrepareResult(null);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertEquals(6, PermissionChecker.INSTANCE.countGranted(app));
        assertEquals(Arrays.asList("VPN", "Battery Optimization"), PermissionChecker.INSTANCE.toPermissionNames(
                new java.util.ArrayList<>(Arrays.asList(PermissionType.VPN_ACCESS, PermissionType.BATTERY_OPTIMIZATION))));
    }

    @Test
    public void accessibilitySwitchedOffGloballyIsNotGranted() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/com.torvetia.dms.AccessibilityService");
        assertEquals(false, PermissionChecker.INSTANCE.isGranted(app, PermissionType.ACCESSIBILITY));
    }
}
