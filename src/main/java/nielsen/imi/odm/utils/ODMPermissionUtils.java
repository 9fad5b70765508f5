package nielsen.imi.odm.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import nielsen.imi.odm.Informate;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton that checks READ_PHONE_STATE and ACCESS_COARSE_LOCATION and runs the permission check
 * again whenever an activity resumes, except on the resume that follows its own permission dialog.
 */
public class ODMPermissionUtils {

    static Context context;
    final int REQ_PERMISSION = 12120;
    final String APP_PERMISSION = "app_permission";
    private boolean isCallbackRegistered = false, isPermissionDialogOpen = false;
    Activity current_activity;
    static ODMPermissionUtils mObject;
    private String TAG = ODMPermissionUtils.class.getSimpleName();

    private ODMPermissionUtils(Context cntx) {
        // The context is static and comes from the first getInstance call, and later calls reuse
        // it.
        context = cntx.getApplicationContext();

        // Only an Activity context sets current_activity and registers the lifecycle callbacks.
        // With any other context, the request and dialog paths do nothing.
        if (cntx instanceof Activity) {
            current_activity = ((Activity) cntx);
        }

        if (current_activity != null && !isCallbackRegistered) {
            isCallbackRegistered = true;

            current_activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {


                    // Nothing happens on resume until the "ISREGISTER" flag has been saved as
                    // true.
                    if (activity != null && MeterPreferences.getBoolean(context, "ISREGISTER", false)) {

                        // The resume that follows the system permission dialog asks no more.
                        if (isPermissionDialogOpen) {
                            isPermissionDialogOpen = false;
                            return;
                        }
                        String clasName = activity.getComponentName().getClassName();
                        if (IMIFeatures.isAppUsagePermitted(activity)) {
                            new asynPermissions().execute(activity);
                        } else {

                            // When ODMDialog resumes, only the alarm check runs, not a permission
                            // check.
                            if (!TextUtils.isEmpty(clasName) && clasName.equalsIgnoreCase("nielsen.imi.odm.activity.ODMDialog")) {
                                ODMUtils.logD("ODM_POSTING_AUD", "ODMPermission 72s isAlarm called");
                                Informate.isAlarmSet(context);
                            } else {
                                checkAndPopupPermissions(activity);
                            }
                        }

                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (activity == current_activity) {
                        current_activity = null;
                    }
                }


            });
        }
    }

    /**
     * Not synchronized. The first caller's context is kept, and contexts passed later are ignored.
     */
    public static ODMPermissionUtils getInstance(Context cntx) {
        if (mObject == null) {
            mObject = new ODMPermissionUtils(cntx);
        }
        return mObject;
    }

    public boolean isPermissionGranted(String permission) {
        // Each call builds a new ODMPermission. It holds no fields, so results always come from
        // the outer context and current_activity.
        return new ODMPermission().isPermissionGranted(permission);
    }


    public boolean isAppUsageAccess() {
        return new ODMPermission().isAppUsageAccess();
    }

    public boolean isAllPermissionGranted() {
        return new ODMPermission().isAllPermissionGranted();
    }

    public JSONArray getPermissionStatus() {
        return new ODMPermission().getPermissionStatus();
    }


    public void checkAndPopupPermissions(Activity activity) {

        if (IMIFeatures.isAppUsagePermitted(activity)) {
            new asynPermissions().execute(activity);
        } else {
            Informate.isAppUsagePermissionRequired(activity);
        }
    }

    public void popupPermissionDialog(Activity activity) {
        new asynPermissions().execute(activity);
    }


    /**
     * Waits 500 ms off the main thread, then requests permissions in onPostExecute on the main
     * thread. The activity passed in becomes current_activity and the request runs against it.
     */
    public class asynPermissions extends AsyncTask<Activity, Void, Void> {

        Activity mAct = null;

        @Override
        public Void doInBackground(Activity... activity) {
            if (activity != null) {
                mAct = activity[0];
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (mAct != null) {
                current_activity = mAct;
                new ODMPermission().checkAndRequestPermissions(REQ_PERMISSION);
            }

        }
    }

    public boolean isPermissionDinied() {
        // Set by checkAndRequestPermissions when a permission is found permanently denied after
        // the first request pass.
        return MeterPreferences.getBoolean(context, "is_permission_denied", false);
    }

    public void checkPermissionRequired() {
    }

    public class ODMPermission {

        private ODMPermission() {
        }

        private List<String> getListOfPermission() {
            List<String> list = new ArrayList<>();
            list.add(Manifest.permission.READ_PHONE_STATE);
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            return list;
        }

        private void checkAndPushPermissionNotification() {
            // The notification is pushed unless app-usage permission is required and every listed
            // permission is granted.
            if (Informate.isAppUsagePermissionRequired(context) && ODMPermission.this.isAllPermissionGranted()) {

            } else {
                IMINotification.getInstance(context).pushNotification();
            }
        }

        private boolean isPermissionGranted(String permission) {
            return PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission(permission);
        }

        /**
         * Before a permission has ever been requested, a denial also shows no rationale and looks
         * like -2. The APP_PERMISSION flag, set true after the first pass, lets later passes treat
         * -2 as a real permanent denial.
         */
        private void checkAndRequestPermissions(int REQ_PERMISSION) {
            if (current_activity != null) {

                List<String> permissionList = getListOfPermission();
                if (permissionList.size() > 0) {
                    final List<String> toBeRequested = new ArrayList<String>();

                    permissionLoop:
                    for (int i = 0; i < permissionList.size(); i++) {

                        int statusCode = ContextCompat.checkSelfPermission(current_activity, permissionList.get(i));
                        int status = getPermissionStatus(current_activity, statusCode, permissionList.get(i));

                        switch (status) {
                            // Granted (0) and unknown (-3) match no case, so those permissions are
                            // not collected.
                            case -1: {
                                toBeRequested.add(permissionList.get(i));
                                break;
                            }
                            case -2:
                                boolean isPermissionDenied = MeterPreferences.getBoolean(current_activity, APP_PERMISSION, false);
                                if (isPermissionDenied) {
                                    MeterPreferences.putBoolean(current_activity, "is_permission_denied", true);
                                    // Reports the permanent denial to the activity with request
                                    // code 999 and empty arrays, and stops checking any remaining
                                    // permissions.
                                    current_activity.onRequestPermissionsResult(999, new String[0], new int[0]);
                                    break permissionLoop;
                                } else {
                                    toBeRequested.add(permissionList.get(i));
                                }
                                break;
                        }
                    }

                    if (!toBeRequested.isEmpty()) {
                        isPermissionDialogOpen = true;
                        ActivityCompat.requestPermissions(current_activity,
                                toBeRequested.toArray(new String[0]), REQ_PERMISSION);
                    }
                    MeterPreferences.putBoolean(current_activity, APP_PERMISSION, true);
                }
            }
        }

        // 0 = granted, -1 = denied (rationale shown), -2 = denied permanently, -3 = unknown
        private int getPermissionStatus(Activity activity, int grantResult, String permission) {
            // Stays -3 only when there is neither an activity nor a context.
            int status = -3;


            if (activity != null) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    status = 0;
                } else if (grantResult == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        status = -1;
                    } else {
                        status = -2;
                    }
                }
            } else if (context != null) {
                // Without an activity no rationale check is possible, so any result other than
                // granted maps to -1.
                status = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ? 0 : -1;
            }
            return status;
        }

        private JSONArray getPermissionStatus() {

            JSONArray jsonArray = new JSONArray();

            List<String> permissionList = getListOfPermission();

            if (permissionList.size() > 0) {

                for (int i = 0; i < permissionList.size(); i++) {
                    try {
                        JSONObject perm = new JSONObject();
                        perm.put("p_name", permissionList.get(i));
                        if (ContextCompat.checkSelfPermission(context, permissionList.get(i)) == PackageManager.PERMISSION_GRANTED) {
                            perm.put("p_status", true);
                        } else {
                            perm.put("p_status", false);
                        }
                        jsonArray.put(perm);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            return jsonArray;
        }

        public boolean isAppUsageAccess() {
            try {
                AppOpsManager appOps = (AppOpsManager) context
                        .getSystemService(Context.APP_OPS_SERVICE);
                // Only MODE_ALLOWED counts as access. MODE_DEFAULT and any exception both give
                // false.
                int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(), context.getPackageName());
                return (mode == AppOpsManager.MODE_ALLOWED);


            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return false;
        }

        /**
         * Starts as true, so with neither a context nor an activity this reports all granted.
         * Setting i to the list size ends the loop at the first permission that is not granted.
         */
        private boolean isAllPermissionGranted() {
            boolean isGranted = true;


            if (current_activity != null || context != null) {
                List<String> permissionList = getListOfPermission();
                if (permissionList.size() > 0) {
                    for (int i = 0; i < permissionList.size(); i++) {

                        // Gives only GRANTED (0) or DENIED (-1), both of which are 0 or less. So
                        // whenever current_activity exists, the detailed status below replaces
                        // this value.
                        int statusCode = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, permissionList.get(i)) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                        if (statusCode <= 0 && current_activity != null) {
                            int status = ContextCompat.checkSelfPermission(current_activity, permissionList.get(i));
                            statusCode = getPermissionStatus(current_activity, status, permissionList.get(i));
                        }


                        switch (statusCode) {
                            case 0: {
                                ODMUtils.logD(ODMPermissionUtils.this.TAG, permissionList.get(i) + " true");
                            }
                            break;
                            case -1: {
                                ODMUtils.logD(ODMPermissionUtils.this.TAG, permissionList.get(i) + " false");
                                i = permissionList.size();
                                isGranted = false;
                            }
                            break;
                            case -2: {
                                ODMUtils.logD(ODMPermissionUtils.this.TAG, permissionList.get(i) + " false");
                                i = permissionList.size();
                                isGranted = false;
                            }
                            break;
                            default: {
                                ODMUtils.logD(ODMPermissionUtils.this.TAG, permissionList.get(i) + " false");
                                i = permissionList.size();
                                isGranted = false;
                            }
                        }
                    }
                }
            }

            return isGranted;
        }

        public void showPermissionRequestDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(current_activity);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Opens this app's system settings page. FLAG_ACTIVITY_NEW_TASK lets it start
                    // from outside the activity's own task.
                    Intent intent = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", current_activity.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    current_activity.startActivity(intent);

                }
            });
            builder.setTitle("Permission Required");
            builder.setMessage("Please ensure to enable all permissions");
            builder.create();

            current_activity.isFinishing();

        }
    }


}
