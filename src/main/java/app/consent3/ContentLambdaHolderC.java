/*
 * At class initialisation, builds one shared ComposableLambdaImpl with key -93592448 and false as
 * its second argument, wrapping the content of PlaceholderContent's box entry.
 */
package app.consent3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentLambdaHolderC {
    public static final ComposableLambdaImpl contentLambda;

    static {
        Object content = PlaceholderContent.Companion.getBox().getContent();
        contentLambda = new ComposableLambdaImpl(-93592448, false, content);
    }
}
