/*
 * Table indexed by HandleType position: positions 0, 1 and 2 hold 1, 2 and 3, and the array length
 * equals the HandleType constant count.
 */
package app.ui.selection;

import foundation.HandleType;

public abstract class SelectionAnchorSwitchMap {

    public static final int[] $SwitchMap$foundation$HandleType;

    static {
        int[] is = new int[HandleType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$foundation$HandleType = is;
    }
}
