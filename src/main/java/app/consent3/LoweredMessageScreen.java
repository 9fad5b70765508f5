package app.consent3;

/**
 * showMessage (MessageScreen.kt) as lowered code calls it on the stand-in composer
 * (app.dispatch.SuccessPageContent kind 1): the same message, run on the real composer the stand-in
 * works for. The stand-in modifier (padding and background) has no real counterpart and is left out.
 */
public final class LoweredMessageScreen {
    private LoweredMessageScreen() {
    }

    public static void showMessage(c0.s_2 modifier, int bodyResID, int replacement, boolean replacementRequired,
            kotlin.jvm.functions.Function0<kotlin.Unit> navigate, Q.m_2 composer, int changed, int defaults) {
        MessageScreen.showMessage(androidx.compose.ui.Modifier.Companion, bodyResID, replacement, replacementRequired, navigate,
                ((Q.r_2) composer).real, changed, defaults);
    }
}
