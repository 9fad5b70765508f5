/*
 * Shows the top bar unless it is hidden. It reads the bar's input from a MutableState through a
 * HomeActivity accessor and passes that input to TopBar.
 */
package app.home;

import com.torvetia.dms.HomeActivity;

public final class BottomNavVisibilityContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $hide;
    public final androidx.compose.runtime.MutableState visibilityState;

    public BottomNavVisibilityContent(androidx.compose.runtime.MutableState mutableState, boolean hide) {
        this.$hide = hide;
        this.visibilityState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // If the changed bits equal 2 and the composer is skipping, nothing changed, so the group
        // is skipped.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // When hidden, the state is not read and nothing is emitted.
            if (!this.$hide) {
                topbar.TopBarKt.TopBar(HomeActivity.HomeScreenWithBottomNav$lambda$17(this.visibilityState), composer, 8);
            }
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
