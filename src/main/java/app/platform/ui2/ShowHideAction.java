package app.platform.ui2;

import M6.Function2;

import Q.Composer;
import Q.y_2;

import y.N_2;

import y6.Unit;

/**
 * Kind 0 draws the footer text and any other kind draws the header text, both for the same host.
 */
public final class ShowHideAction implements Function2 {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Sets the lowest bit first. For example, requestCode 4 becomes 5 and requestCode
                // 5 stays 5.
                int updateChangedFlags = y_2.C(this.requestCode | 1);
                PlatformConnectionScreensKt.PlatformFooterText(this.host, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int headerChangedFlags = y_2.C(this.requestCode | 1);
                PlatformConnectionScreensKt.PlatformHeaderText(this.host, composer, headerChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
