/*
 * One static Y.c_2 value built from ScreenContentLambda's third companion entry.
 */
package app.platform.ui2;

public abstract class LightSchemeColors {
    public static final Y.c_2 lightColor = new Y.c_2(40581591, ScreenContentLambda.Companion.getThird(), false);
}
