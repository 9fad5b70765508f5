package app.dashboard.ui;

/**
 * The composable body ComposableSingletons holds, under the name the lowered code gives it. It is
 * handed no text or action, so it shows nothing.
 */
public final class ConsentScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final ConsentScreenContent instance = new ConsentScreenContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
