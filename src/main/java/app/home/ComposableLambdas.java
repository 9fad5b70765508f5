package app.home;

/**
 * Static holders for shared composable lambdas. Each integer is a group key, and changing or
 * reusing one breaks the matching of remembered state between recompositions.
 */
public abstract class ComposableLambdas {
    public static final lambdas.ComposableLambdaImpl panelistIdTopBarLambda = new lambdas.ComposableLambdaImpl(467068001, TopBarContent.panelistIdTopBar, false);
    public static final lambdas.ComposableLambdaImpl contentOneLambda = new lambdas.ComposableLambdaImpl(-1294327947, DebugButtonContent.GO_HOME, false);
    public static final lambdas.ComposableLambdaImpl contentTwoLambda = new lambdas.ComposableLambdaImpl(262824300, DebugButtonContent.TEST_SCREEN, false);
    public static final lambdas.ComposableLambdaImpl contentThreeLambda = new lambdas.ComposableLambdaImpl(-1156499731, DebugButtonContent.TEST_HOME_SCREEN, false);
    public static final lambdas.ComposableLambdaImpl contentFourLambda = new lambdas.ComposableLambdaImpl(1719143534, DebugButtonContent.TEST_NOTIFICATION, false);
    public static final lambdas.ComposableLambdaImpl contentFiveLambda = new lambdas.ComposableLambdaImpl(299819503, DebugButtonContent.GRANT_NOTIFICATION_ACCESS, false);
    public static final lambdas.ComposableLambdaImpl contentSixLambda = new lambdas.ComposableLambdaImpl(-331724814, NoOpComposable.INSTANCE, false);
}
