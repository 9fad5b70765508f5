/*
 * Routes a dialog button click, by kind, to one of two SplashActivity methods or to Acsdk.a,
 * passing the dialog and button index on where the target takes them.
 */
package app.home;

import android.content.Context;
import android.content.DialogInterface;

import com.torvetia.dms.SplashActivity;

import nielsen.imi.acsdk.Acsdk;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Context context;

    public DialogClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.kind;
        Context owner = this.context;
        switch (i) {
            // Kinds 0 and 1 cast the stored context to SplashActivity, so any other context throws
            // ClassCastException here.
            case 0:
                ((SplashActivity) owner).onGpsDialogSettingsClicked(dialog, which);
                return;
            case 1:
                ((SplashActivity) owner).requestPhoneStatePermission();
                return;
            default:
                Acsdk.a(owner, dialog, which);
                return;
        }
    }
}
