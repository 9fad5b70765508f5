/*
 * One static Y.c_2 value built from ScreenContentLambda's second companion entry.
 */
package app.platform.ui2;

public abstract class DarkSchemeColors {
    public static final Y.c_2 darkColor = new Y.c_2(-19057737, ScreenContentLambda.Companion.getSecond(), false);
}
