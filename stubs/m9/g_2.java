package m9;

/** Stand-in for Compose's obfuscated scroll helpers: n remembers a scroll state, q makes a modifier scroll vertically (nothing scrolls on the stand-in composer). */
public final class g_2 {
    public static Object n(Q.m_2 composer) {
        Q.r_2 impl = (Q.r_2) composer;
        Object state = impl.N();
        if (state == Q.l_2.a) {
            state = new androidx.compose.foundation.ScrollState(0);
            impl.j0(state);
        }
        return state;
    }

    public static c0.s_2 q(c0.s_2 modifier, Object scrollState) {
        return modifier;
    }
}
