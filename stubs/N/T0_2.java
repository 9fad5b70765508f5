package N;

/**
 * Stand-in for Material3's obfuscated card functions: i the card colours, b the card, which runs
 * its content in a column's scope (y.u_2); a clickable modifier's action is recorded with each text the content emits; c the
 * horizontal divider, which shows nothing on the stand-in composer; a the button, d the icon
 * button and g the text button, which run their content and record the click with each text it
 * emits; j the card elevation (t_2).
 */
public final class T0_2 {
    private static final y.u_2 COLUMN_SCOPE = new y.u_2() {
    };

    public static s_2 i(long containerColor, Q.m_2 composer, int changed) {
        return new s_2(containerColor);
    }

    public static void b(c0.s_2 modifier, Object shape, s_2 colors, Object elevation, u.v_2 border, Y.c_2 content, Q.m_2 composer, int changed, int defaults) {
        Q.r_2 impl = (Q.r_2) composer;
        int first = impl.texts.size();
        content.invoke(COLUMN_SCOPE, composer, 6);
        if (modifier instanceof androidx.compose.foundation.a_2.Clickable) {
            kotlin.jvm.functions.Function0<?> onClick = ((androidx.compose.foundation.a_2.Clickable) modifier).onClick;
            for (String text : new java.util.ArrayList<>(impl.texts.subList(first, impl.texts.size()))) {
                impl.emitClick(text, onClick);
            }
        }
    }

    public static void c(c0.s_2 modifier, float thickness, long color, Q.m_2 composer, int changed, int defaults) {
    }

    public static void a(kotlin.jvm.functions.Function0<?> onClick, c0.s_2 modifier, boolean enabled, D.d_2 shape, Object colors, Object elevation,
            Object border, Object contentPadding, Y.c_2 content, Q.m_2 composer, int changed, int defaults) {
        clickable(onClick, content, composer);
    }

    public static void d(kotlin.jvm.functions.Function0<?> onClick, c0.s_2 modifier, boolean enabled, Object colors, Y.c_2 content, Q.m_2 composer,
            int changed, int defaults) {
        clickable(onClick, content, composer);
    }

    /**
     * d with real Compose content (a static composable lambda, such as an icon): it draws under the real
     * composer that hosts the stand-in one, if there is one, and shows no text there, so the click is
     * recorded labelled by its callback, as R0_2's.
     */
    public static void d(kotlin.jvm.functions.Function0<?> onClick, c0.s_2 modifier, boolean enabled, Object colors,
            androidx.compose.runtime.internal.ComposableLambda content, Q.m_2 composer, int changed, int defaults) {
        Q.r_2 impl = (Q.r_2) composer;
        if (impl.real != null) content.invoke(impl.real, 6);
        impl.emitClick("Click", onClick);
    }

    public static void g(kotlin.jvm.functions.Function0<?> onClick, c0.s_2 modifier, boolean enabled, Object shape, Object colors,
            Object border, Y.c_2 content, Q.m_2 composer, int changed, int defaults) {
        clickable(onClick, content, composer);
    }

    private static void clickable(kotlin.jvm.functions.Function0<?> onClick, Y.c_2 content, Q.m_2 composer) {
        Q.r_2 impl = (Q.r_2) composer;
        int first = impl.texts.size();
        content.invoke(null, composer, 6);
        for (String text : new java.util.ArrayList<>(impl.texts.subList(first, impl.texts.size()))) {
            impl.emitClick(text, onClick);
        }
    }

    public static t_2 j(float elevation, int defaults) {
        return new t_2(elevation);
    }

    public static t_2 j(int elevation, int defaults) {
        return new t_2(elevation);
    }
}
