/*
 * Acts on one Q.b0_2 state by kind: kinds 0 to 2 pass it to HomeActivity.updateState,
 * SettingsActivity.showAppInfoDialog or SettingsActivity.hideAppInfoDialog and return their
 * result, kind 3 returns the value divided by 100, and every higher or negative kind sets it to
 * Boolean.FALSE.
 */
package app.home;

import com.torvetia.dms.HomeActivity;
import com.torvetia.dms.SettingsActivity;

public final class ResetFlagLambda implements M6.a_2 {

    public final int kind;
    public final Q.b0_2 state;

    public ResetFlagLambda(Q.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Q.b0_2 captured = this.state;
                return HomeActivity.updateState(captured);

            case 1:
                return SettingsActivity.showAppInfoDialog(this.state);

            case 2:
                return SettingsActivity.hideAppInfoDialog(this.state);

            case 3:
                // intValue() truncates first, so 75 yields 0.75f and 37.9 yields 0.37f; a null or
                // non-Number value throws.
                int it = ((Number) this.state.getValue()).intValue();
                return (float) it / 100.0f;

            case 4: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return y6.B_2.a;
            }

            case 5: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return y6.B_2.a;
            }

            case 6: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return y6.B_2.a;
            }

            case 7: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return y6.B_2.a;
            }

            // Kinds 4 to 7 and any other value all reset to FALSE the same way.
            default: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return y6.B_2.a;
            }
        }
    }
}
