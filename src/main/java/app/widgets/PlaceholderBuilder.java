package app.widgets;

import app.dispatch.ImageItemUiState;
import app.image.ImageLoader;

/** Lowered composables as their restarts call them (app.dispatch.ActionInvoker), on the stand-in composer. */
public final class PlaceholderBuilder {
    private PlaceholderBuilder() {
    }

    /** An image item: clickable; the stand-in composer draws no image. */
    public static void ImageItem(ImageItemUiState state, ImageLoader imageLoader, M6.a_2 onClick, int flags, Q.m_2 composer, int changed) {
        ((Q.r_2) composer).emitClick("Click", onClick);
    }

    /** An action (app.dispatch.ReplayInvoker kind 0): a click that runs it. */
    public static void ActionContent(M6.a_2 onClick, int flags, Q.m_2 composer, int changed) {
        ((Q.r_2) composer).emitClick("Action", onClick);
    }

    /** A platform of the success page (app.dispatch.ScopedInvoker kind 0): its title and subtitle. */
    public static void SuccessPagePlatform(app.dispatch.SuccessPagePlatformUiState state, ImageLoader imageLoader, Q.m_2 composer, int changed) {
        ((Q.r_2) composer).emitText(state.getTitle());
        ((Q.r_2) composer).emitText(state.getSubtitle());
    }

    /** The success page's header (app.dispatch.PlatformStatusContent kind 0): a click that runs its action. */
    public static void Header(kotlin.jvm.functions.Function0<?> onAction, int position, Q.m_2 composer, int changed) {
        ((Q.r_2) composer).emitClick("Action", onAction);
    }

    /** The success page's platform section (app.dispatch.PlatformStatusContent kind 0): as SuccessPagePlatform shows it. */
    public static void PlatformSection(app.dispatch.SuccessPagePlatformUiState state, ImageLoader imageLoader, Q.m_2 composer, int changed) {
        SuccessPagePlatform(state, imageLoader, composer, changed);
    }
}
