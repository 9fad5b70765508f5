package nlsn.emm.vpn.service;

import android.content.DialogInterface;

/**
 * Sends a dialog click to one of two handlers. Mode 0 goes to the first handler; every other
 * value, including negatives, goes to the second.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                LogService.handleFirstDialogClick(dialogInterface, which);
                return;
            default:
                LogService.handleSecondDialogClick(dialogInterface, which);
                return;
        }
    }
}
