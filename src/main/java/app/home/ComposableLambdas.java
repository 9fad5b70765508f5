/*
 * Holds singleton ComposableLambda wrappers. Each pairs a fixed key with a content object from
 * TopBarContent, DebugButtonContent or the empty route content. All are created with the second
 * argument false and initialized once when the class loads.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    /**
     * Wraps the "Enter panelist id" text instance from TopBarContent.
     */
    public static final ComposableLambda panelistIdTopBarLambda = ComposableLambdaKt.composableLambdaInstance(467068001, false, TopBarContent.panelistIdTopBar);
    /**
     * The DebugButtonContent getters run once, at class initialization, so later changes to what
     * they return are not seen here.
     */
    public static final ComposableLambda contentOneLambda = ComposableLambdaKt.composableLambdaInstance(-1294327947, false, DebugButtonContent.INSTANCE.getGO_HOME());
    public static final ComposableLambda contentTwoLambda = ComposableLambdaKt.composableLambdaInstance(262824300, false, DebugButtonContent.INSTANCE.getTEST_SCREEN());
    public static final ComposableLambda contentThreeLambda = ComposableLambdaKt.composableLambdaInstance(-1156499731, false, DebugButtonContent.INSTANCE.getTEST_HOME_SCREEN());
    public static final ComposableLambda contentFourLambda = ComposableLambdaKt.composableLambdaInstance(1719143534, false, DebugButtonContent.INSTANCE.getTEST_NOTIFICATION());
    public static final ComposableLambda contentFiveLambda = ComposableLambdaKt.composableLambdaInstance(299819503, false, DebugButtonContent.INSTANCE.getGRANT_NOTIFICATION_ACCESS());
    /**
     * Empty route content, wrapped under its own key like the others.
     */
    public static final ComposableLambda contentSixLambda = ComposableLambdaKt.composableLambdaInstance(-331724814, false, NoOpComposableKt.getEmptyRouteContent());
}
