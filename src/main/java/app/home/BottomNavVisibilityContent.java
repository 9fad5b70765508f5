package app.home;

import com.torvetia.dms.HomeActivity;

/**
 * Draws the header with the current visibility state unless hide was set at construction. In that
 * case nothing is drawn.
 */
public final class BottomNavVisibilityContent implements functions.Function2 {
    public final boolean $hide;
    public final runtime.MutableState visibilityState;

    public BottomNavVisibilityContent(runtime.MutableState mutableState, boolean hide) {
        this.$hide = hide;
        this.visibilityState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !((runtime.ComposerImpl) composer).getSkipping()) {
            if (!this.$hide) {
                widgets.ColorFunctions.renderHeader(HomeActivity.HomeScreenWithBottomNav$lambda$17(this.visibilityState), composer, 8);
            }
        } else {
            ((runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
