package nielsen.imi.acsdk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The meter SDK's dialog action, written from its caller (app.home.DialogClickListener): like the
 * SDK's permission dialogs (ODMPermissionUtils, IMIPermissionActivity), the button opens this
 * app's system settings page.
 */
public final class Acsdk {

    public static void a(Context context, DialogInterface dialog, int which) {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // A plain Context may be no activity, so the page starts in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
