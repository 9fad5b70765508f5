package g9;

/**
 * Stand-in for Kotlin's obfuscated range helpers: N clamps a float into [min, max]. The same name
 * stands for the platform connection screen's confirmation dialog: c, as its restart
 * (app.platform.ui2.ActionInvoker kind 1) calls it, hands on to app.ui.dialogs.ConfirmDialogs. W is
 * the trailing arrow icon of a settings row (app.home.SettingsLambda block 0).
 */
public final class b_2 {
    public static float N(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static Object W() {
        return androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static void c(boolean visible, kotlin.jvm.functions.Function0<?> onConfirm, kotlin.jvm.functions.Function0<?> onDismiss, Q.m_2 composer, int changed) {
        app.ui.dialogs.ConfirmDialogs.confirmDialog(visible, onConfirm::invoke, onDismiss::invoke, composer, changed);
    }
}
