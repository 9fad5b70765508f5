/*
 * Builds a static table that maps each ActionType ordinal to a case number from 1 to 6, filled
 * once when the class is initialized.
 */
package fcm.notification;

import com.torvetia.dms.fcm.model.ActionType;

/**
 * Lookup table from {@link ActionType} ordinals to switch case numbers.
 */
public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$nielsen$dms$fcm$model$ActionType;

    static {
        // The array is sized by the enum's constant count at run time, and any ordinal left
        // unassigned keeps 0, which matches no case.
        int[] caseNumbers = new int[ActionType.values().length];
        try {
            // Separate try blocks let a constant that is missing at run time leave only its own
            // slot unset rather than fail initialization.
            caseNumbers[ActionType.UPLOAD_SPECIFIC_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[ActionType.UPLOAD_LATEST_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[ActionType.ENABLE_PERMISSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[ActionType.CONFIG_UPDATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[ActionType.PLATFORM_DISCONNECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[ActionType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nielsen$dms$fcm$model$ActionType = caseNumbers;
    }
}
