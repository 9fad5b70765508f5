/*
 * Creates three static Y.c_2 values at class load, each from its own ComposeLambdaFactory lambda,
 * its own integer and false.
 */
package app.dashboard.ui;

public abstract class ThemeSingletons {

    public static final Y.c_2 item = new Y.c_2(723211371, ComposeLambdaFactory.itemLambda, false);
    public static final Y.c_2 card = new Y.c_2(8659172, ComposeLambdaFactory.cardLambda, false);
    public static final Y.c_2 cardContent = new Y.c_2(-420205702, ComposeLambdaFactory.cardContentLambda, false);
}
