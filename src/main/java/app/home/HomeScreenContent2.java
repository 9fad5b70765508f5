package app.home;

import com.torvetia.dms.HomeActivity;

/**
 * Home screen entry. Mode 0 draws HomeScreenWithBottomNav, and any other mode wraps mode 0 in the
 * app theme.
 */
public final class HomeScreenContent2 implements functions.Function2 {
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
                runtime.Composer composer = (runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((runtime.ComposerImpl) composer).getSkipping()) {
                    this.activity.HomeScreenWithBottomNav(null, composer, 0, 1);
                } else {
                    ((runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            default:
                runtime.Composer composer2 = (runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((runtime.ComposerImpl) composer2).getSkipping()) {
                    // The fixed key lets recompositions reuse the same remembered mode-0 lambda.
                    theme.AppTheme.apply(lambdas.ComposableLambdaFactory.remember(-867288962, new HomeScreenContent2(this.activity, 0), composer2), composer2, 6);
                } else {
                    ((runtime.ComposerImpl) composer2).skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
        }
    }
}
