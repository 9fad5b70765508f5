package app.theme;

import analytics.AnalyticsLogger;
import app.render.ProfileRenderer;
import kotlin.jvm.functions.Function0;

/** Lowered composables as their restarts call them, on the stand-in composer. */
public final class ColorFunctions {
    private ColorFunctions() {
    }

    /** The screen of three actions that app.dashboard.ui.ActionLambda case 5 restarts: as ProfileRenderer.render shows it. */
    public static void renderContent(int changed, Function0<?> onClick, Function0<?> onDismiss, Function0<?> onConfirm, Q.m_2 composer, c0.p_2 modifier, AnalyticsLogger analytics) {
        ProfileRenderer.render(changed, onClick, onDismiss, onConfirm, composer, modifier, analytics);
    }
}
