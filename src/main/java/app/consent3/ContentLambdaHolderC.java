package app.consent3;

import composables.ComposableLambdaImpl;

public abstract class ContentLambdaHolderC {
    public static final ComposableLambdaImpl contentLambda;

    static {
        // Created once when the class initialises and shared by all callers.
        PlaceholderContent content = PlaceholderContent.boxContent;
        contentLambda = new ComposableLambdaImpl(-93592448, content, false);
    }
}
