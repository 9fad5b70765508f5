package composables;

/** Stand-in for the composable-lambda factory under a readable name (lowered app.consent3.ScaffoldLambda, app.dashboard.ui.SettingsLambda): the same holder as Y.i.d. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Y.c_2 composableLambda(int key, Object lambda, Q.m_2 composer) {
        return Y.i.d(key, lambda, composer);
    }

    /** The same under the name app.dashboard.ui.SettingsLambda calls it by. */
    public static Y.c_2 rememberLambda(int key, Object lambda, Q.m_2 composer) {
        return Y.i.d(key, lambda, composer);
    }
}
