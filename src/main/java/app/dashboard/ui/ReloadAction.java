/*
 * A no-argument callback that calls skipCurrentPermission on the held view model and returns Unit.
 * Every branch of the switch, the default included, makes that same single call, so caseIndex does
 * not change what invoke does.
 */
package app.dashboard.ui;

import kotlin.jvm.functions.Function0;
import permission.PermissionViewModel;
import kotlin.Unit;

public final class ReloadAction implements Function0 {

    public final int caseIndex;
    /**
     * Read on each invoke, so a null here throws NullPointerException when invoked, not at
     * construction.
     */
    public final PermissionViewModel viewModel;

    public ReloadAction(PermissionViewModel permissionViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = permissionViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                this.viewModel.skipCurrentPermission();
                return unit;
            case 1:
                this.viewModel.skipCurrentPermission();
                return unit;
            case 2:
                this.viewModel.skipCurrentPermission();
                return unit;
            case 3:
                this.viewModel.skipCurrentPermission();
                return unit;
            case 4:
                this.viewModel.skipCurrentPermission();
                return unit;
            case 5:
                this.viewModel.skipCurrentPermission();
                return unit;
            default:
                this.viewModel.skipCurrentPermission();
                return unit;
        }
    }
}
