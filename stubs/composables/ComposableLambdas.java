package composables;

/** Stand-in for the composable-lambda factory under a readable name (lowered app.consent3.ScaffoldLambda): the same holder as Y.i.d. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Y.c_2 composableLambda(int key, Object lambda, Q.m_2 composer) {
        return Y.i.d(key, lambda, composer);
    }
}
