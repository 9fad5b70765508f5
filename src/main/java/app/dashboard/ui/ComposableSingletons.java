/*
 * Creates one static Y.c_2 around ConsentScreenContent.instance when the class loads.
 */
package app.dashboard.ui;

public abstract class ComposableSingletons {

    public static final Y.c_2 lambda = new Y.c_2(955171305, ConsentScreenContent.instance, false);
}
