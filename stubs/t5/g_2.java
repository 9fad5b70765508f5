package t5;

/**
 * Stand-in for obfuscated composable-lambda holders of the bottom sheet (app.platform.ui3.
 * SheetContentLambda, variant 1): a the close icon, b the first button's content. They show no
 * text of their own, so each is labelled by its button's callback (onDismissRequest, onConfirm).
 */
public final class g_2 {
    public static final Y.c_2 a = new Y.c_2(0, label("Dismiss"));
    public static final Y.c_2 b = new Y.c_2(1, label("Confirm"));

    private static kotlin.jvm.functions.Function3<Object, Object, Object, Object> label(String text) {
        return (scope, composer, changed) -> {
            ((Q.r_2) composer).emitText(text);
            return kotlin.Unit.INSTANCE;
        };
    }
}
