package common;

import app.image.ImageLoader;
import kotlin.jvm.functions.Function0;

/**
 * An item row that lowered code replays (app.consent3.ItemRowLambda), written from that caller on
 * the stand-in composer: its title, a click for onClick.
 */
public final class Helpers {
    public static void renderItemRow(ImageLoader imageLoader, String title, boolean enabled, int iconRes, int color, int size,
            Function0 onClick, int description, boolean checked, boolean selected, Q.m_2 composer, int changed, int defaults) {
        ((Q.r_2) composer).emitClick(title, onClick);
    }
}
