package v;

/** Stand-in for an obfuscated panel body: c draws what the panel holds (nothing on the stand-in composer). */
public final class n_2 {
    public static void c(g_2 content, kotlin.jvm.functions.Function0<?> action, A.V_2 options, Q.m_2 composer, int changed) {
    }
}
