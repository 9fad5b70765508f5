package app.consent3;

import composables.ComposableLambdaImpl;

public abstract class ContentLambdaHolderB {
    public static final ComposableLambdaImpl contentLambda;

    static {
        // Created once when the class initialises and shared by all callers.
        PlaceholderContent content = PlaceholderContent.iconContent;
        contentLambda = new ComposableLambdaImpl(1358180438, content, false);
    }
}
