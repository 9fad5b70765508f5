/*
 * Guides the user toward granting usage access and app permissions, either by going straight to
 * system Settings or by showing an alert first. onCreate picks the path. An intent with an action,
 * plus a stored registration flag, leads to the usage-access or app-details Settings screen.
 * Without an action, an alert is shown whose OK calls hasPermissionToReadNetworkHistory. That
 * method checks the usage-stats app-op, registers a watcher in mOpChangedListener when the op is
 * not allowed, and opens the usage-access screen. onDestroy unregisters that watcher, and
 * mActivity is set in onCreate before any dialog or check uses it.
 */
package nielsen.imi.odm.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import nielsen.imi.acsdk.R;
import nielsen.imi.odm.Informate;
import nielsen.imi.odm.utils.MeterPreferences;
import nielsen.imi.odm.utils.ODMPermissionUtils;

public class ODMDialog extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; the dialog and Settings helpers use it as their context.
     */
    Activity mActivity;
    /**
     * Holds the most recently registered app-op watcher so onDestroy can stop it; null when none
     * is registered.
     */
    AppOpsManager.OnOpChangedListener mOpChangedListener;

    /**
     * Shows the simpler alert on the given instance, built with the given context; its OK only
     * dismisses the alert and finishes that instance.
     */
    public static void showPermissionDialog(ODMDialog odmDialog, Context context, String appName) {
        odmDialog.showAlertDialogAlternate(context, appName);
    }

    /**
     * Returns null when the package is not found, and the caller then leaves the dialog icon
     * unset.
     */
    private Drawable getAppIcon(String packageName) {
        try {
            Drawable applicationIcon = getPackageManager().getApplicationIcon(packageName);
            return applicationIcon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getApplicationName() {
        // Loads this app's label, which serves as the dialog title and is placed inside the
        // messages.
        String applicationName = (String) mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager());
        return applicationName;
    }

    /**
     * Builds the message as first part, app name and second part, joined by single spaces; "id"
     * selects one string pair and any other language the _en pair.
     */
    private String getPermissionRequestMessage(String appName) {
        String permission = null;
        if (MeterPreferences.getStringPrefrence(this, "language").equals("id")) {
            permission = getBaseContext().getResources().getString(R.string.permission_one) + " " + appName + " "
                    + getBaseContext().getResources().getString(R.string.permission_two);
        } else {
            permission = getBaseContext().getResources().getString(R.string.permission_one_en) + " " + appName + " "
                    + getBaseContext().getResources().getString(R.string.permission_two_en);
        }
        return permission;
    }

    private void requestReadNetworkHistoryAccess() {
        // Opens the system screen listing apps with usage access, where the user can switch it on.
        Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
        mActivity.startActivity(intent);
    }

    private void showAlertDialog() {
        // Not cancelable, so the OK button is the only way out.
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity).create();
        String appName = getApplicationName();
        Drawable appIcon = getAppIcon(mActivity.getPackageName());
        if (appIcon != null) {
            alertDialog.setIcon(appIcon);
        }
        alertDialog.setTitle(appName);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(getPermissionRequestMessage(appName));
        alertDialog.setButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
                try {
                    // Returns true without opening Settings when access is already allowed;
                    // otherwise it starts the usage-access screen, which throws
                    // ActivityNotFoundException on devices that lack it.
                    hasPermissionToReadNetworkHistory(mActivity);
                    // Reached only when no exception was thrown, whether or not Settings was
                    // opened.
                    finish();
                } catch (ActivityNotFoundException e) {
                    // Falls back to the simpler alert plus two long toasts telling the user to
                    // turn usage access on by hand.
                    alertDialog.hide();
                    alertDialog.dismiss();
                    showPermissionDialog(ODMDialog.this, mActivity, appName);
                    String odmFarErrorMsg1 = null;
                    String odmFarErrorMsg2 = null;
                    if (MeterPreferences.getStringPrefrence(mActivity, "language").equals("id")) {
                        odmFarErrorMsg1 = mActivity.getResources().getString(R.string.disable_acess);
                        odmFarErrorMsg2 = mActivity.getResources().getString(R.string.turn_on) + appName + " "
                                + mActivity.getResources().getString(R.string.app_usage_permission);
                    } else {
                        odmFarErrorMsg1 = mActivity.getResources().getString(R.string.disable_acess_en);
                        odmFarErrorMsg2 = mActivity.getResources().getString(R.string.turn_on_en) + appName + " "
                                + mActivity.getResources().getString(R.string.app_usage_permission_en);
                    }
                    Toast.makeText(mActivity, odmFarErrorMsg1, Toast.LENGTH_LONG).show();
                    Toast.makeText(mActivity, odmFarErrorMsg2, Toast.LENGTH_LONG).show();
                }
            }
        });
        alertDialog.show();
    }

    private void showAlertDialogAlternate(Context context, final String appName) {
        // Has no icon and no Settings action; OK just dismisses the alert and finishes this
        // activity.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        alertDialog.setTitle(appName);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(getPermissionRequestMessage(appName));
        alertDialog.setButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Returns true at once when the usage-stats app-op is allowed for this app's uid and package.
     * Otherwise it registers a watcher, opens the usage-access screen and returns false. So false
     * means the user was sent to Settings, not that access was refused for good.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean hasPermissionToReadNetworkHistory(Activity context) {

        final AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow reports a disallowed op as a mode value instead of throwing.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());

        if (mode == AppOpsManager.MODE_ALLOWED) {
            return true;
        }
        try {
            // Kept in the field so onDestroy can stop this watcher if the activity ends before
            // access is granted.
            appOps.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, context.getPackageName(), mOpChangedListener = new AppOpsManager.OnOpChangedListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.M)
                public void onOpChanged(String op, String packageName) {
                    // The callback carries only the op and package names, so the mode is read
                    // again on each change.
                    int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                            android.os.Process.myUid(), context.getPackageName());
                    if (mode != AppOpsManager.MODE_ALLOWED) {
                        return;
                    }
                    // The watcher unregisters itself once the mode becomes allowed, or when the
                    // activity is destroyed. Before that, every change reaches the listener.
                    appOps.stopWatchingMode(this);
                }
            });
        } catch (Exception e) {
            // A failed registration is only logged; Settings still opens below.
            e.printStackTrace();
        }

        // Launched whether or not the watcher could be registered.
        ODMDialog.this.requestReadNetworkHistoryAccess();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // An action on the launching intent selects the direct-to-Settings path; with no intent or
        // no action the explanatory alert is shown.
        if (getIntent() != null && getIntent().getAction() != null) {
            // Acts only when the stored ISREGISTER flag is true; otherwise nothing is shown.
            boolean setSharedPreferences = MeterPreferences.getBoolean(ODMDialog.this, "ISREGISTER", false);
            if (setSharedPreferences) {
                // A false result opens usage-access Settings; a true result moves on to checking
                // the runtime permissions.
                boolean hasUsageAccess =Informate.isAppUsagePermissionRequired(this);
                if(!hasUsageAccess){
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
                    startActivity(intent);
                    finish();
                }else {
                    boolean isPermission = ODMPermissionUtils.getInstance(mActivity).isAllPermissionGranted();
                    // Missing runtime permissions send the user to this app's details page in
                    // Settings; when all are granted nothing is launched.
                    if (!isPermission) {
                        Intent appSettingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                        appSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appSettingIntent);
                        finish();
                    }
                }
            }
        } else {
            showAlertDialog();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void onDestroy() {
        // Stops a still-registered watcher so it does not keep firing after this activity is gone,
        // and clears the field so it is not stopped twice.
        if (mOpChangedListener != null) {
            ((AppOpsManager) getSystemService(Context.APP_OPS_SERVICE)).stopWatchingMode(mOpChangedListener);
            mOpChangedListener = null;
        }
        super.onDestroy();
    }
}
