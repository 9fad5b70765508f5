package L0;

/**
 * Stand-in for Compose's obfuscated text savers: each field is a saver whose d restores a saved
 * value. q (a text unit), r (an offset) and i (link styles) restore through the app's merged
 * lambdas (LambdaDispatcher2 kinds 26, 28 and 17); h (a span style), a (annotations) and t (a
 * locale) keep the saved value as it is.
 */
public final class D_2 {
    public static final D_2 h = new D_2(value -> value);
    public static final D_2 a = new D_2(value -> value);
    public static final D_2 q = new D_2(new app.home.LambdaDispatcher2(26));
    public static final D_2 r = new D_2(new app.home.LambdaDispatcher2(28));
    public static final D_2 i = new D_2(new app.home.LambdaDispatcher2(17));
    public static final D_2 t = new D_2(value -> value);
    public final M6.k_2 d;

    public D_2(M6.k_2 restore) {
        d = restore;
    }
}
