package app.dispatch;

import Y.c_2;

/**
 * Holds a single shared value, built once when the class loads.
 */
public abstract class SharedDefaults {
    /**
     * Built once and reused by every reader, so nothing here may carry per-caller state.
     */
    public static final c_2 defaultConfig = new c_2(-1869509658, EmptyStateContent.INSTANCE, false);
}
