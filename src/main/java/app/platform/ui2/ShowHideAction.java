/*
 * Stored call that draws footer text when kind is 0 and header text for any other kind. It passes
 * the saved host, the incoming composer and changed flags built from requestCode.
 */
package app.platform.ui2;

import M6.n_2;

import Q.m_2;
import Q.y_2;

import y.N_2;

import y6.B_2;

public final class ShowHideAction implements n_2 {
    public final int kind;
    public final N_2 host;
    public final int requestCode;

    public ShowHideAction(N_2 host, int requestCode, int kind) {
        this.kind = kind;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // requestCode | 1 sets the lowest bit, so 4 becomes 5 before y_2.C; the header
                // branch does the same.
                int updateChangedFlags = y_2.C(this.requestCode | 1);
                PlatformConnectionScreensKt.PlatformFooterText(this.host, composer, updateChangedFlags);
                return B_2.a;
            default:
                int headerChangedFlags = y_2.C(this.requestCode | 1);
                PlatformConnectionScreensKt.PlatformHeaderText(this.host, composer, headerChangedFlags);
                return B_2.a;
        }
    }
}
