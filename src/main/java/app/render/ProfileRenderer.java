package app.render;

import analytics.AnalyticsLogger;
import kotlin.jvm.functions.Function0;

/** Lowered composables as their restarts call them, on the stand-in composer. */
public final class ProfileRenderer {
    private ProfileRenderer() {
    }

    /**
     * The screen of three actions that app.dashboard.ui.ActionLambda case 1 restarts (cases 0 and 2
     * to 5 show it the same way): its Click, Dismiss and Confirm buttons.
     */
    public static void render(int changed, Function0<?> onClick, Function0<?> onDismiss, Function0<?> onConfirm, Q.m_2 composer, c0.p_2 modifier, AnalyticsLogger analytics) {
        Q.r_2 composerImpl = (Q.r_2) composer;
        composerImpl.emitClick("Click", onClick);
        composerImpl.emitClick("Dismiss", onDismiss);
        composerImpl.emitClick("Confirm", onConfirm);
    }

    /** The connected-accounts count of the settings screen (app.home.SettingsLambda block 2): connected and total accounts. */
    public static void renderAccounts(int connectedAccounts, int totalAccounts, int changed, Q.m_2 composer, c0.p_2 modifier) {
        Q.r_2 composerImpl = (Q.r_2) composer;
        composerImpl.emitText(String.valueOf(connectedAccounts));
        composerImpl.emitText(String.valueOf(totalAccounts));
    }
}
