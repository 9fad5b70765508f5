/*
 * Two static Y.c_2 values, each built from a fixed number, a ButtonTextLambda companion entry and
 * false.
 */
package app.platform.ui2;

public abstract class TypographyStyles {
    public static final Y.c_2 primaryStyle = new Y.c_2(-743843313, ButtonTextLambda.Companion.getThird(), false);
    public static final Y.c_2 secondaryStyle = new Y.c_2(-1632266467, ButtonTextLambda.Companion.getFourth(), false);
}
