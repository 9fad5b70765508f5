/*
 * No-argument action that records the connect consent as shown on the ConnectionViewModel and then
 * sets flagState to false. Both kind branches do exactly this, so kind does not change the
 * outcome.
 */
package app.platform.ui2;

import Q.b0_2;

import app.connection4.ConnectionViewModel;

import kotlin.Unit;

public final class ReleaseAction implements M6.a_2 {
    public final int kind;
    public final ConnectionViewModel releaser;
    public final b0_2 flagState;

    public ReleaseAction(ConnectionViewModel releaser, b0_2 flagState, int kind) {
        this.kind = kind;
        this.releaser = releaser;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model is told first, then the flag is cleared.
                this.releaser.markConnectConsentShown();
                this.flagState.setValue(Boolean.FALSE);
                break;
            default:
                this.releaser.markConnectConsentShown();
                this.flagState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
