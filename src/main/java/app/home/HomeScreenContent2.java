/*
 * Two composable bodies for the home activity, selected by mode. Mode 0 draws
 * HomeScreenWithBottomNav, and any other mode wraps a mode-0 instance in AppTheme. The outer body
 * is the entry content and builds the inner one itself.
 */
package app.home;

import com.torvetia.dms.HomeActivity;

public final class HomeScreenContent2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final int mode;

    public HomeScreenContent2(HomeActivity homeActivity, int mode) {
        this.mode = mode;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // If the changed bits equal 2 and the composer is skipping, nothing changed and
                // the group is skipped.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    this.activity.HomeScreenWithBottomNav(null, composer, 0, 1);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    // composableLambda remembers the inner body in the composer under this key, so
                    // recompositions reuse one wrapper instead of allocating a new
                    // HomeScreenContent2 each time.
                    app.theme.AppThemeKt.AppTheme(new Y.c_2(-867288962, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -867288962, true, new HomeScreenContent2(this.activity, 0))), composer2, 6);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
