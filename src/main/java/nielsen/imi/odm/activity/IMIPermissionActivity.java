/*
 * Asks for the phone-state and coarse-location runtime permissions and reports the outcome through
 * the static permissionListener, finishing itself once an outcome is known. onCreate calls
 * getDisabledPermission, which sorts each permission using getPermissionStatus and a stored "asked
 * before" flag. It yields one of three results. A null result leads to a dialog that opens app
 * settings. An empty array reports success at once. A non-empty array goes to the system request,
 * whose answer arrives in onRequestPermissionsResult. The listener must be assigned before the
 * activity starts, since while it is null outcomes are dropped.
 */
package nielsen.imi.odm.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import nielsen.imi.acsdk.R;
import nielsen.imi.odm.callback.PermissionListener;
import nielsen.imi.odm.utils.MeterPreferences;

public class IMIPermissionActivity extends AppCompatActivity {
    /**
     * Ties the system permission answer back to this activity; onRequestPermissionsResult ignores
     * any other code.
     */
    private static final int REQUEST_CODE = 1234;
    private String[] permissions;
    /**
     * Static, so one listener is shared by every instance; each outcome calls
     * isAllPermissionEnabled once, with true or false.
     */
    public static PermissionListener permissionListener;
    /**
     * Preference key recording that the permission scan has run before, used to tell a never-asked
     * permission from one that was denied for good.
     */
    final String APP_PERMISSION = "app_permission";

    /**
     * Returns null when a permission is denied without rationale after an earlier run, or when the
     * permission list is empty. Returns an empty array when everything is granted, and otherwise
     * the permissions still to request. Example: on the first run both permissions are denied and
     * never asked, so both get status -2 with the flag false and both are returned. On a later run
     * after "don't ask again", the first -2 sees the flag true and the result is null.
     */
    private String[] getDisabledPermission() {
        final List<String> permissionList = getListOfPermission();
        List<String> listPermissionsNeeded = null;
        boolean isRetryed = false;

        if (permissionList.size() > 0) {
            listPermissionsNeeded = new ArrayList<String>();
            for (int i = 0; i < permissionList.size(); i++) {
                int hasPermission = ContextCompat.checkSelfPermission(this, permissionList.get(i));
                int permissionStatus = getPermissionStatus(this, hasPermission, permissionList.get(i));
                // -1 means denied while the system would still show a rationale, so a normal
                // request can display the prompt.
                if (permissionStatus == -1) {
                    listPermissionsNeeded.add(permissionList.get(i));
                } else if (permissionStatus == -2) {
                    // shouldShowRequestPermissionRationale is false both before the first request
                    // and after a permanent denial; the stored flag separates the two cases.
                    boolean isRequestedOnce = MeterPreferences.getBoolean(this, APP_PERMISSION,false);
                    if (isRequestedOnce) {
                        isRetryed = true;
                        // One permanent denial is enough to send the user to Settings, so the
                        // remaining permissions are not checked.
                        break;
                    } else {
                        listPermissionsNeeded.add(permissionList.get(i));
                    }
                }
            }
            // Written after every scan, so on any later launch a -2 status counts as a permanent
            // denial.
            MeterPreferences.putBoolean(this, APP_PERMISSION, true);
            if (isRetryed) {
                return null;
            } else if (!listPermissionsNeeded.isEmpty()) {
                return listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);
            } else {
                // Stored in the field as well as returned; onCreate reads an empty array as
                // everything already granted.
                permissions = new String[0];
                return permissions;
            }

        }
        return null;
    }

    /**
     *
     * @param activity Activity Instance
     * @param requestCode PERMISSION_GRANTED or PERMISSION_DENIED
     * @param permission permission name in string
     * @return Int value for identify the permission status
     */
    private int getPermissionStatus(Activity activity, int requestCode, String permission) {
        // Maps a check result to 0 for granted, -1 for denied with rationale, -2 for denied
        // without rationale, and -3 for any other code. The requestCode parameter carries the
        // checkSelfPermission result, not a request code.
        if (activity != null) {
            if (requestCode == PackageManager.PERMISSION_GRANTED) {
                return 0;
            } else if (requestCode == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return -1;
                } else {
                    return -2;
                }
            }
        } else {
            // Not reached from getDisabledPermission, which always passes this.
            int permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                return 0;
            } else {
                return -1;
            }
        }
        return -3;
    }

    /**
     * To show the alerdialog when permission required
     */
    private void showPermissionRequestDialog() {
        // Shown when a permission can no longer be requested in-app; OK opens this app's details
        // page in Settings.
        AlertDialog.Builder builder = new AlertDialog.Builder(IMIPermissionActivity.this);
        builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent appSettingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                        appSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appSettingIntent);

                    }
                });
        String requestPermissionLbl = null;
        String requestPermissionMsg = null;
        // The "id" language preference picks the localized strings; any other value falls back to
        // the _en resources.
        if (MeterPreferences.getStringPrefrence(IMIPermissionActivity.this, "language").equals("id")) {
            requestPermissionLbl = getResources().getString(R.string.req_permission);
            requestPermissionMsg = getResources().getString(R.string.req_permission_msg);
        } else {
            requestPermissionLbl = getResources().getString(R.string.req_permission_en);
            requestPermissionMsg = getResources().getString(R.string.req_permission_msg_en);
        }
        builder.setTitle(requestPermissionLbl);
        builder.setMessage(requestPermissionMsg);
        final AlertDialog alert = builder.create();
        // Tapping OK also dismisses the dialog, so every way out of it reports false and closes
        // the activity, even though the user may grant permissions in Settings afterwards.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (permissionListener != null){
                    permissionListener.isAllPermissionEnabled(false);
                }
                finish();
            }
        });
        alert.show();
    }
    /**
     * Every permission this activity manages; an empty list would make getDisabledPermission
     * return null.
     */
    public List<String> getListOfPermission(){
        List<String> permissionList = new ArrayList<String>();
        permissionList.add(Manifest.permission.READ_PHONE_STATE);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getDisabledPermission();
        // Null means a permission was permanently denied, so the settings dialog takes over and
        // reports the outcome when dismissed.
        if (permissions == null) {

            showPermissionRequestDialog();
            return;
        } else if (permissions.length == 0) {
            // Nothing is missing, so success is reported without any system prompt.
            if (permissionListener != null){
                permissionListener.isAllPermissionEnabled(true);
            }
            finish();
            return;
        } else {
            // The system answer arrives in onRequestPermissionsResult under this same request
            // code.
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE:
                boolean isAllPermissionGranted = true;

                // A single non-granted entry makes the whole outcome false; permissions and
                // grantResults are index-aligned.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isAllPermissionGranted = false;
                    }
                }

                if (isAllPermissionGranted){
                    if (permissionListener != null){
                        permissionListener.isAllPermissionEnabled(true);
                    }
                } else {
                    if (permissionListener != null){
                        permissionListener.isAllPermissionEnabled(false);
                    }
                }
                // Closes the activity whichever way the result went.
                finish();
                break;
        }
    }
}
