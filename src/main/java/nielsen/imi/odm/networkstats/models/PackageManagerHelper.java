package nielsen.imi.odm.networkstats.models;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PackageManagerHelper {

    /**
     * Returns an empty string instead of throwing if the label lookup fails, so callers never get
     * null from here.
     */
    public static String applicationLabel(Context ctx, ApplicationInfo pInfo) {
        try {
            return ctx.getPackageManager().getApplicationLabel(pInfo).toString();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Get List of AppModel(Uid, name, packagename).
     * @param ctx Context
     * @return List of AppModel.
     */
    public static List<AppModel> getAppInfoList(Context ctx) {
        // Same AppModel shape as getAppInfos, but built from getInstalledApplications. The icon
        // argument is always null.
        final PackageManager pm = ctx.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(
                PackageManager.GET_META_DATA);
        List<AppModel> clientsList = new ArrayList<>();

        for (ApplicationInfo packageInfo : packages) {
            clientsList.add(new AppModel(packageInfo.uid, applicationLabel(ctx, packageInfo), packageInfo.packageName,null));
        }

        return clientsList;
    }


    /**
     * Get list of App details
     * @param context Context
     * @return List of AppModel details object.
     */
    public static List<AppModel> getAppInfos(Context context) {
        // Flags 0 request no extra package data. Only applicationInfo's uid and label are read.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        List<AppModel> clientsList = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo pack = packages.get(i);
            // loadLabel goes through the PackageManager each time, so a long package list costs
            // one lookup per entry.
            String name = pack.applicationInfo.loadLabel(context.getPackageManager()).toString();
            clientsList.add(new AppModel(pack.applicationInfo.uid, name, pack.packageName,null));
        }
        return clientsList;
    }



    /**
     * Get list of Apps installed on the device.
     * @param context Context
     * @return List of ApplicationINfo.
     */
    public static List<ApplicationInfo> getInstalledApps(Context context) {
        final PackageManager pm = context.getPackageManager();
        return  pm.getInstalledApplications(
                PackageManager.GET_META_DATA);
    }


    /**
     * Get Uid of Package
     * @param context Context
     * @param packageName The package name for which uid is required
     * @return -1 if invalid.
     */
    public static int getPackageUid(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // Stays -1 when the package is not installed. The NameNotFoundException is swallowed.
        int uid = -1;
        try {
            ApplicationInfo ai = pm.getPackageInfo(packageName,
                    PackageManager.GET_META_DATA).applicationInfo;

            uid = ai.uid;
        } catch (PackageManager.NameNotFoundException e)
        {

        }
        return uid;

    }

    /**
     * Returns false only for NameNotFoundException. A null pckgName throws NullPointerException
     * from toString.
     */
    public static boolean isPackage(Context context,  CharSequence pckgName )
    {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(pckgName.toString(),
                    PackageManager.GET_META_DATA);
            //Above code should return if package is valid or not. Control comes here only if the package is valid hence return true.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
