package app.home;

/**
 * More static composable lambdas whose group keys must stay fixed and distinct: settings and back
 * top bars, the close button and the app logo.
 */
public abstract class TopBarComposables {
    public static final lambdas.ComposableLambdaImpl settingsTopBarLambda = new lambdas.ComposableLambdaImpl(-57114042, TopBarContent.settingsTopBar, false);
    public static final lambdas.ComposableLambdaImpl backTopBarLambda = new lambdas.ComposableLambdaImpl(848237925, TopBarContent.backTopBar, false);
    public static final lambdas.ComposableLambdaImpl navigationLambda = new lambdas.ComposableLambdaImpl(1103185809, DebugButtonContent.CLOSE, false);
    public static final lambdas.ComposableLambdaImpl drawerLambda = new lambdas.ComposableLambdaImpl(-124946093, DebugButtonContent.APP_LOGO, false);
}
