package app.profile;

import app.consent3.OnScreenMessage;
import kotlin.jvm.functions.Function0;

/**
 * The confirm dialog that lowered code replays (app.consent3.ConfirmDialogLambda), written from that
 * caller on the stand-in composer: its two labels, each a click for the callback after it.
 */
public final class ProfileDialogs {
    public static void renderConfirmDialog(Function0 onConfirm, OnScreenMessage message, String primaryLabel, Function0 onPrimary,
            String secondaryLabel, Function0 onSecondary, long containerColor, long primaryColor, long secondaryColor, boolean visible,
            boolean selected, Q.m_2 composer, int changed) {
        Q.r_2 c = (Q.r_2) composer;
        c.emitClick(primaryLabel, onPrimary);
        c.emitClick(secondaryLabel, onSecondary);
    }
}
