/*
 * Three static Y.c_2 values, each built from a fixed number, an entry from the ScreenContentLambda
 * or ButtonTextLambda companion, and false.
 */
package app.platform.ui2;

public abstract class AccentColors {
    public static final Y.c_2 primaryColor = new Y.c_2(1156195968, ScreenContentLambda.Companion.getFirst(), false);
    public static final Y.c_2 secondaryColor = new Y.c_2(-1049887606, ButtonTextLambda.Companion.getFirst(), false);
    public static final Y.c_2 tertiaryColor = new Y.c_2(1668709057, ButtonTextLambda.Companion.getSecond(), false);
}
