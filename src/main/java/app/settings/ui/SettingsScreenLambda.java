package app.settings.ui;

import Q.m_2;
import Q.y_2;

import M6.a_2;
import M6.n_2;

import app.profile.ProfileMenu;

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
     * The changed argument is dropped; invoke always passes y_2.C(1).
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
        m_2 currentComposer = (m_2) composer;
        ((Integer) changed).getClass();
        int updatedFlags = y_2.C(1);
        // All ten values are positional and must stay in the order showMenu takes them.
        ProfileMenu.showMenu(this.onPrimary, this.enabledFlag, this.visibleFlag, this.onSecondary, this.onTertiary, this.onQuaternary, this.onQuinary, this.onSenary, this.onSeptenary, this.onOctonary, currentComposer, updatedFlags);
        return B_2.a;
    }
}
