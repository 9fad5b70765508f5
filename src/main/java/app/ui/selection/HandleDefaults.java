/*
 * Shared handle constants: diameter and inset both equal 25, plus a semantics key named
 * SelectionHandleInfo.
 */
package app.ui.selection;

import semantics.PropertyKey;

public abstract class HandleDefaults {

    public static final float handleDiameter;
    public static final float handleInset;
    public static final PropertyKey handleTag = new PropertyKey("SelectionHandleInfo");

    static {
        handleInset = handleDiameter = 25;
    }
}
