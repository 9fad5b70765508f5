/*
 * Singleton ComposableLambda wrappers for the settings and back top bars and for the close and
 * app-logo contents from DebugButtonContent, each under its own fixed key and built once when the
 * class loads.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TopBarComposables {
    public static final ComposableLambda settingsTopBarLambda = ComposableLambdaKt.composableLambdaInstance(-57114042, false, TopBarContent.settingsTopBar);
    public static final ComposableLambda backTopBarLambda = ComposableLambdaKt.composableLambdaInstance(848237925, false, TopBarContent.backTopBar);
    /**
     * The DebugButtonContent getters run once, at class initialization.
     */
    public static final ComposableLambda navigationLambda = ComposableLambdaKt.composableLambdaInstance(1103185809, false, DebugButtonContent.INSTANCE.getCLOSE());
    public static final ComposableLambda drawerLambda = ComposableLambdaKt.composableLambdaInstance(-124946093, false, DebugButtonContent.INSTANCE.getAPP_LOGO());
}
