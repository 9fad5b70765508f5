package N;

/** Stand-in for Material3's obfuscated Text: b emits the text to the stand-in composer. */
public final class F1_2 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, L0.N_2 style,
            Q.m_2 composer, int changed, int changed1, int defaults) {
        ((Q.r_2) composer).emitText(text);
    }

    /** b under the readable name lowered code calls it by. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, L0.N_2 style,
            Q.m_2 composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
