package nlsn.emm.vpn.service;

import android.content.DialogInterface;

/**
 * Handles the buttons of the SDK's "private DNS" dialog: the first dialog's button and the
 * second's both close the dialog that was clicked.
 */
public class LogService {

    public static void handleFirstDialogClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public static void handleSecondDialogClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
