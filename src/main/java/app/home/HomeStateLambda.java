/*
 * Runs one action against a HomeViewModel by kind: kind 0 hands it to
 * HomeActivity.onViewModelAction and returns that result, and every other kind sets
 * refreshingState to Boolean.TRUE through l(null, ...) and returns y6.B_2.a.
 */
package app.home;

import app.home2.HomeViewModel;
import com.torvetia.dms.HomeActivity;

public final class HomeStateLambda implements M6.a_2 {

    public final int kind;
    public final HomeViewModel viewModel;

    public HomeStateLambda(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HomeActivity.onViewModelAction(this.viewModel);

            case 1: {
                Boolean set = Boolean.TRUE;
                j8.k0_2 refreshingState = this.viewModel.refreshingState;
                // getClass() makes a null refreshingState throw NullPointerException before l
                // runs.
                refreshingState.getClass();
                refreshingState.l(null, set);
                return y6.B_2.a;
            }

            case 2: {
                Boolean set = Boolean.TRUE;
                j8.k0_2 refreshingState = this.viewModel.refreshingState;
                refreshingState.getClass();
                refreshingState.l(null, set);
                return y6.B_2.a;
            }

            // Kinds 1, 2 and any other value take identical refresh steps.
            default: {
                Boolean set = Boolean.TRUE;
                j8.k0_2 refreshingState = this.viewModel.refreshingState;
                refreshingState.getClass();
                refreshingState.l(null, set);
                return y6.B_2.a;
            }
        }
    }
}
