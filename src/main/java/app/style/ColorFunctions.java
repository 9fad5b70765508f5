package app.style;

import app.topbar.TopBarModel;

/**
 * A top bar as lowered code calls it (app.home.ScopedActionInvoker kind 2), on the stand-in
 * composer: Back when the model shows it, the title, the amount while earnings show, Profile,
 * then the bar's content.
 */
public final class ColorFunctions {
    public static void TopBarLayout(TopBarModel model, Y.c_2 content, Q.m_2 composer, int changed) {
        TopBar(model, composer, changed);
        content.invoke(composer, 0);
    }

    /** The bar alone (app.dispatch.ReplayInvoker kind 1). */
    public static void TopBar(TopBarModel model, Q.m_2 composer, int changed) {
        Q.r_2 c = (Q.r_2) composer;
        if (model.getShouldShowBackButton()) {
            c.emitClick("Back", model.getOnBackClick());
        }
        c.emitText(model.getTitle());
        if (model.getShowEarnings() && model.getAmount() != null) {
            c.emitText(model.getAmount());
        }
        c.emitClick("Profile", model.getProfileNavigation());
    }
}
