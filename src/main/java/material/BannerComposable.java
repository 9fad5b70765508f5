package material;

import android.content.Context;

/**
 * The banner that lowered code draws (app.consent3.BannerLambda), written from that caller on the
 * stand-in composer: it shows the text it is handed.
 */
public final class BannerComposable {
    public static void Banner(Context context, String text, c0.s_2 modifier, long tint, Q.m_2 composer, int changed, int defaults) {
        ((Q.r_2) composer).emitText(text);
    }
}
