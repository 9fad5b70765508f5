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

    /** The guides card's header (app.survey.ComposableCardLambda kind 0): it is handed no text, so it shows nothing. */
    public static void GuidesCardHeader(Q.m_2 composer, int changed) {
    }

    /** The quick guide item (ComposableCardLambda kind 1): its click, labelled by its callback. */
    public static void QuickGuideItem(Function0<?> onClick, AnalyticsLogger analytics, Q.m_2 composer, int changed) {
        ((Q.r_2) composer).emitClick("Click", onClick);
    }

    /** A text (app.bridge.SessionInvoker), on the stand-in composer. */
    public static void Content(c0.p_2 modifier, String text, int number, long firstValue, long secondValue, Q.m_2 composer, int changed) {
        ((Q.r_2) composer).emitText(text);
    }

    /** The profile entry (app.dispatch.ScopedInvoker kind 3): a Profile click that runs onClick. */
    public static void ProfileContent(M6.a_2 onClick, AnalyticsLogger analytics, Q.m_2 composer, int changed) {
        ((Q.r_2) composer).emitClick("Profile", onClick);
    }
}
