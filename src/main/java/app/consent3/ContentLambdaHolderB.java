/*
 * At class initialisation, builds one shared ComposableLambdaImpl with key 1358180438 and false as
 * its second argument, wrapping the content of PlaceholderContent's icon entry.
 */
package app.consent3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentLambdaHolderB {
    public static final ComposableLambdaImpl contentLambda;

    static {
        Object content = PlaceholderContent.Companion.getIcon().getContent();
        contentLambda = new ComposableLambdaImpl(1358180438, false, content);
    }
}
