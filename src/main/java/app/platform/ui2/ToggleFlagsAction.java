/*
 * Action that updates two shared states by kind and returns Unit. Kind 0 sets the flag to false
 * and clears the counter, and kinds 2 and 4 clear the flag and add one to the counter. Every other
 * kind sets the flag to true and clears the counter.
 */
package app.platform.ui2;

import kotlin.jvm.functions.Function0;

import Q.b0_2;

import kotlin.Unit;

public final class ToggleFlagsAction implements Function0 {
    public final int kind;
    public final b0_2 flagState;
    public final b0_2 counterState;

    public ToggleFlagsAction(b0_2 flagState, b0_2 counterState, int kind) {
        this.kind = kind;
        this.flagState = flagState;
        this.counterState = counterState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                this.counterState.setValue(null);
                break;
            case 1:
                this.flagState.setValue(Boolean.TRUE);
                this.counterState.setValue(null);
                break;
            case 2:
                this.flagState.setValue(null);
                // The counter must hold a Number here; it is read and written back plus one, so 3
                // becomes 4.
                this.counterState.setValue(Integer.valueOf(((Number) this.counterState.getValue()).intValue() + 1));
                break;
            case 3:
                this.flagState.setValue(Boolean.TRUE);
                this.counterState.setValue(null);
                break;
            case 4:
                this.flagState.setValue(null);
                this.counterState.setValue(Integer.valueOf(((Number) this.counterState.getValue()).intValue() + 1));
                break;
            default:
                this.flagState.setValue(Boolean.TRUE);
                this.counterState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
