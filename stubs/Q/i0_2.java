package Q;

import android.content.Context;

/**
 * Stand-in for Compose's obfuscated colorResource inside a group: e gives the colour (packed) from the LocalContext the host provides;
 * B is a spacer of a dimension resource, which the stand-in composer does not lay out.
 */
public final class i0_2 {
    public static void B(int dimenId, m_2 composer, Object modifier, m_2 sameComposer) {
    }

    public static long e(m_2 composer, int key, int id, m_2 sameComposer, boolean unused) {
        Context context = ResourceAccess.context(composer);
        return context == null ? 0L : ((long) context.getColor(id)) << 32;
    }

    // h ends the open replace group, starts the next one under key and reads its remembered value.
    public static Object h(m_2 composer, boolean endNode, int key) {
        r_2 impl = (r_2) composer;
        impl.r(endNode);
        impl.Y(key);
        return impl.N();
    }

    /** t is a spacer of a dimension resource, as B. */
    public static void t(int dimenId, m_2 composer, Object modifier, m_2 sameComposer) {
        B(dimenId, composer, modifier, sameComposer);
    }

    /** B and the divider under the readable names lowered code calls them by; neither is laid out on the stand-in composer. */
    public static void spacer(int dimenId, m_2 composer, Object modifier, m_2 sameComposer) {
        B(dimenId, composer, modifier, sameComposer);
    }

    public static void divider(int colorId, m_2 composer, Object modifier, m_2 sameComposer) {
    }
}
