package m6;

/**
 * Stand-in for an obfuscated option-row composable (a radio button beside its text): c shows the
 * option's text with the click that selects it on the stand-in composer; whether it is selected is
 * not drawn.
 */
public final class k_2 {
    public static void c(String text, boolean selected, kotlin.jvm.functions.Function0<?> onClick, Q.m_2 composer, int changed) {
        Q.r_2 impl = (Q.r_2) composer;
        impl.emitText(text);
        impl.emitClick(text, onClick);
    }
}
