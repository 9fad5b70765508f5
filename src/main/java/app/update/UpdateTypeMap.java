/*
 * Lookup table from UpdateType ordinal to a small case number for switch statements: MANDATORY 1,
 * OPTIONAL 2, NONE 3.
 */
package app.update;

import com.ralrizo.platform.core.update.model.UpdateType;

public abstract class UpdateTypeMap {
    public static final int[] $SwitchMap$com$dms$platform$core$update$model$UpdateType;

    static {
        // Sized by values(), so every constant has a slot; any constant not set below keeps 0.
        int[] mapping = new int[UpdateType.values().length];
        // Constants missing at run time are skipped.
        try {
            mapping[UpdateType.MANDATORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateType.OPTIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dms$platform$core$update$model$UpdateType = mapping;
    }
}
