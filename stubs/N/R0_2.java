package N;

/** Stand-in for Material3's obfuscated RadioButton: a records its click, labelled by its callback, on the stand-in composer. */
public final class R0_2 {
    public static void a(boolean selected, kotlin.jvm.functions.Function0<?> onClick, c0.s_2 modifier, boolean enabled, Q0_2 colors, Q.m_2 composer, int changed) {
        ((Q.r_2) composer).emitClick("Click", onClick);
    }
}
