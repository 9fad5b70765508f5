/*
 * Callback that redraws one of two content functions with the stored flag and two actions,
 * choosing by kind. Each call passes the incoming composer and a fresh changed-flags value, and
 * returns Unit.
 */
package app.platform.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Q.m_2;
import Q.y_2;

import kotlin.Unit;

public final class ActionInvoker implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function0 first;
    public final Function0 second;

    public ActionInvoker(boolean flag, Function0 first, Function0 second, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                // Kind 0 passes y_2.C(385); every other kind passes y_2.C(1).
                int updateChangedFlags = y_2.C(385);
                Function0 first = this.first;
                Function0 second = this.second;
                com.sun.jna.n_2.a(this.flag, first, second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = y_2.C(1);
                Function0 first = this.first;
                Function0 second = this.second;
                g9.b_2.c(this.flag, first, second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
