/*
 * Composable wrapper that holds two booleans and eight callbacks and passes them to
 * ProfileScreens.ProfileMenu when invoked. Each callback is cast to Function0, so every a_2 passed
 * in must also be a Function0, or invoke throws ClassCastException. The composer is cast to
 * androidx.compose.runtime.Composer. The flags come from y_2.C(1), and the changed argument is
 * only type-checked.
 */
package app.settings.ui;

import Q.y_2;

import M6.a_2;
import M6.n_2;

import app.profile.ProfileScreens;
import kotlin.jvm.functions.Function0;

import y6.B_2;

public final class SettingsScreenLambda implements n_2 {
    public final boolean enabledFlag;
    public final a_2 onPrimary;
    public final a_2 onQuaternary;
    public final a_2 onQuinary;
    public final a_2 onSecondary;
    public final a_2 onSenary;
    public final a_2 onSeptenary;
    public final a_2 onOctonary;
    public final boolean visibleFlag;

    public final a_2 onTertiary;

    /**
     * The parameter order differs from the field order: onPrimary comes first, then the two
     * booleans, then onSecondary to onOctonary. The last int is not stored.
     */
    public SettingsScreenLambda(a_2 onPrimary, boolean enabledFlag, boolean visibleFlag, a_2 onSecondary, a_2 onTertiary, a_2 onQuaternary, a_2 onQuinary, a_2 onSenary, a_2 onSeptenary, a_2 onOctonary, int changed) {
        this.onPrimary = onPrimary;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.onQuinary = onQuinary;
        this.onSenary = onSenary;
        this.onSeptenary = onSeptenary;
        this.onOctonary = onOctonary;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int updatedFlags = y_2.C(1);
        // Arguments are passed in constructor order, followed by the composer, the flags and a
        // constant 0.
        ProfileScreens.ProfileMenu((Function0) this.onPrimary, this.enabledFlag, this.visibleFlag, (Function0) this.onSecondary, (Function0) this.onTertiary, (Function0) this.onQuaternary, (Function0) this.onQuinary, (Function0) this.onSenary, (Function0) this.onSeptenary, (Function0) this.onOctonary, (androidx.compose.runtime.Composer) composer, updatedFlags, 0);
        return B_2.a;
    }
}
