/*
 * At class initialisation, builds one shared ComposableLambdaImpl with key 437398271 and false as
 * its second argument, wrapping the object that RetryButtonKt.getRetryButton returns.
 */
package app.consent3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentLambdaHolder {
    public static final ComposableLambdaImpl contentLambda;

    static {
        Object content = RetryButtonKt.getRetryButton();
        contentLambda = new ComposableLambdaImpl(437398271, false, content);
    }
}
