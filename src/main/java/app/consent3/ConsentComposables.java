package app.consent3;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

/**
 * The consent screens' rows that lowered code replays (CardHeaderLambda, OffsetAnimLambda,
 * ProgressLambda, ToggleRowLambda), written from those callers on the stand-in composer: each shows
 * the texts it is handed, and its callback as a click labelled by its text.
 */
public final class ConsentComposables {
    public static void renderCardHeader(c0.s_2 modifier, String title, String subtitle, String trailingIcon, Function0 onAction,
            Q.m_2 composer, int changed, int defaults) {
        Q.r_2 c = (Q.r_2) composer;
        c.emitText(title);
        if (subtitle != null) {
            c.emitText(subtitle);
        }
        if (onAction != null) {
            c.emitClick("Action", onAction);
        }
    }

    /** An offset animation: it moves what is around it and shows no text or click. */
    public static void renderOffsetAnimation(c0.s_2 modifier, long durationMs, float targetX, float targetY, float scaleFactor,
            Q.m_2 composer, int changed, int defaults) {
    }

    public static void renderProgress(c0.s_2 modifier, String cancelLabel, int maxTime, int contentColor, int secondaryContentColor,
            int progressText, int eventId, boolean dismissible, int duration, boolean message, boolean show, Function0 onDismiss,
            boolean timestamp, int config, Q.m_2 composer, int changed, int index) {
        ((Q.r_2) composer).emitClick(cancelLabel, onDismiss);
    }

    public static void renderToggleRow(c0.s_2 modifier, String title, int color, int iconRes, int iconContentDescription, boolean enabled,
            Alignment checked, int count, boolean active, int index, Function0 onClick, boolean selected, Q.m_2 composer, int changed,
            int changed1, int defaults) {
        ((Q.r_2) composer).emitClick(title, onClick);
    }
}
