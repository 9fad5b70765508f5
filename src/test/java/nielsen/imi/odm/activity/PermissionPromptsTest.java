package nielsen.imi.odm.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import nielsen.imi.odm.MeterTestSupport;
import nielsen.imi.odm.utils.ODMPermissionUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionPromptsTest {
    private static final String[] METER_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION};
    private Application app;

    @Before
    public void setUp() throws Exception {
        MeterTestSupport.resetMeter();
        app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
    }

    @Test
    public void permissionActivityAsksAndReportsTheOutcome() {
        final Boolean[] reported = new Boolean[1];
        IMIPermissionActivity.permissionListener = isEnabled -> reported[0] = isEnabled;
        IMIPermissionActivity activity = Robolectric.buildActivity(IMIPermissionActivity.class).create().get();
        assertArrayEquals(METER_PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        activity.onRequestPermissionsResult(1234, METER_PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(false, reported[0]);
        assertTrue(activity.isFinishing());

        // with everything granted it reports so and closes, leaving no blank screen on top
        shadowOf(app).grantPermissions(METER_PERMISSIONS);
        IMIPermissionActivity granted = Robolectric.buildActivity(IMIPermissionActivity.class).create().get();
        assertEquals(true, reported[0]);
        assertTrue(granted.isFinishing());
    }

    @Test
    public void usageAccessDialogSendsTheUserToTheSettings() {
        ODMDialog dialog = Robolectric.buildActivity(ODMDialog.class).create().get();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(dialog).getNextStartedActivity().getAction());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void registeredMeterChecksPermissionsWhenAnActivityResumes() throws Exception {
        MeterTestSupport.register(app, "http://127.0.0.1:9/");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ActivityController<ODMDialog> controller = Robolectric.buildActivity(ODMDialog.class,
                new Intent("nielsen.imi.odm.CHECK"));
        ODMPermissionUtils.getInstance(controller.get());
        controller.create().start().resume();
        for (int i = 0; i < 30 && shadowOf(controller.get()).getLastRequestedPermission() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertArrayEquals(METER_PERMISSIONS, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions);

        // the user denies, the system dialog closes and the activity resumes: no prompt follows
        for (String permission : METER_PERMISSIONS) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        Object asked = shadowOf(controller.get()).getLastRequestedPermission();
        controller.pause().resume();
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(asked, shadowOf(controller.get()).getLastRequestedPermission());
    }
}
