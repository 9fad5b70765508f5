package m9;

/** Stand-in for Compose's obfuscated scroll helpers: n remembers a scroll state, q makes a modifier scroll vertically (nothing scrolls on the stand-in composer); m writes a Kotlin type as a JVM type descriptor. */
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

    public static String m(Object type, Object mode, Object config) {
        String name = String.valueOf(type).replace("?", "");
        switch (name) {
            case "kotlin.Int": return "I";
            case "kotlin.Long": return "J";
            case "kotlin.Boolean": return "Z";
            case "kotlin.Byte": return "B";
            case "kotlin.Short": return "S";
            case "kotlin.Char": return "C";
            case "kotlin.Float": return "F";
            case "kotlin.Double": return "D";
            case "kotlin.Unit": return "V";
            case "kotlin.String": return "Ljava/lang/String;";
            case "kotlin.Any": return "Ljava/lang/Object;";
            default: return "L" + name.replaceAll("<.*>", "").replace('.', '/') + ";";
        }
    }
}
