package app.consent3;

/** A label's text as lowered code calls it (app.home.DispatchLambda kind 3), on the stand-in composer. */
public final class TextComposables {
    public static void LabelText(c0.s_2 modifier, String text, Q.m_2 composer, int changed, int defaults) {
        ((Q.r_2) composer).emitText(text);
    }
}
