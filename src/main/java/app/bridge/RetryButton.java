package app.bridge;

/**
 * The retry button's content as lowered code holds it (DefaultSettings): its label, on the
 * stand-in composer.
 */
public final class RetryButton implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public static final RetryButton INSTANCE = new RetryButton();

    private RetryButton() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Q.r_2) composer).emitText(Q.ResourceAccess.context((Q.m_2) composer).getString(2131820915));
        return kotlin.Unit.INSTANCE;
    }
}
