package app.consent3;

import composables.ComposableLambdaImpl;

public abstract class ContentLambdaHolder {
    public static final ComposableLambdaImpl contentLambda;

    static {
        // Created once when the class initialises and shared by all callers.
        RetryButton content = RetryButton.instance;
        contentLambda = new ComposableLambdaImpl(437398271, content, false);
    }
}
