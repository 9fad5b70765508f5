package app.widgets;

/** An icon with a click action as lowered code calls it (app.home.DispatchLambda kind 2), on the stand-in composer. */
public final class IconComposables {
    public static void ClickableIcon(c0.s_2 modifier, int icon, M6.a_2 onIconClick, Q.m_2 composer, int changed) {
        ((Q.r_2) composer).emitClick("Icon", onIconClick);
    }
}
