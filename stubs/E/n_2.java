package E;

/**
 * Stand-in for Compose's obfuscated BasicTextField on the stand-in composer: a runs the decoration
 * box with the inner field, which shows the field's text; typing is not simulated.
 */
public final class n_2 {
    public static void a(String value, kotlin.jvm.functions.Function1<? super String, ?> onValueChange, c0.s_2 modifier, boolean p3,
            Object textStyle, Object p5, Object p6, int p7, int p8, Object p9, Object p10, Object p11, Object p12, Y.c_2 decorationBox, Q.m_2 composer, int changed, int defaults) {
        kotlin.jvm.functions.Function2<Object, Object, Object> innerTextField = (innerComposer, innerChanged) -> {
            ((Q.r_2) innerComposer).emitText(value);
            return kotlin.Unit.INSTANCE;
        };
        decorationBox.invoke(innerTextField, composer, 6);
    }
}
