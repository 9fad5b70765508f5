/*
 * Composable wrapper that passes its seven stored arguments, in constructor order, to
 * ComposeScreensKt.SyncStatus with the current composer. The changed argument of invoke is only
 * type-checked with getClass(), and the flags passed on always come from y_2.C(1).
 */
package app.settings.ui;

import Q.m_2;
import Q.y_2;

import M6.a_2;
import M6.n_2;

import c0.s_2;

import app.ui.ComposeScreensKt;

import y6.B_2;

public final class SettingsScreenContent implements n_2 {
    public final a_2 onClick;
    public final int flags;
    public final s_2 colors;
    public final Long maxId;
    public final boolean enabled;
    public final a_2 onDismiss;
    public final Long selectedId;

    /**
     * The trailing changed int is not stored, so a caller's value there has no effect on the flags
     * that reach SyncStatus.
     */
    public SettingsScreenContent(Long selectedId, a_2 onClick, boolean enabled, s_2 colors, int flags, Long maxId, a_2 onDismiss, int changed) {
        this.selectedId = selectedId;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = colors;
        this.flags = flags;
        this.maxId = maxId;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        m_2 currentComposer = (m_2) composer;
        ((Integer) changed).getClass();
        int updatedFlags = y_2.C(1);
        ComposeScreensKt.SyncStatus(this.selectedId, this.onClick, this.enabled, this.colors, this.flags, this.maxId, this.onDismiss, currentComposer, updatedFlags);
        return B_2.a;
    }
}
