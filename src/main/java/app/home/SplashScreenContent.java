package app.home;

import com.torvetia.dms.SplashActivity;

/**
 * Splash screen body. Index 0 draws the content, and any other index wraps index 0 in the app
 * theme.
 */
public final class SplashScreenContent implements functions.Function2 {
    public final int index;
    public final SplashActivity activity;

    public SplashScreenContent(SplashActivity splashActivity, int index) {
        this.index = index;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                runtime.Composer composer = (runtime.Composer) composerArg;
                // Bits 0-1 of the changed flags equal 2 when no input has changed. Only then may a
                // composer that is skipping jump to the group end.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return core.Unit.INSTANCE;
                    }
                }
                systembars.SystemBarController.applyColor(((material.ThemeValues) ((runtime.ComposerImpl) composer).consume(material.LocalContentColorKey.KEY)).backgroundColor, true, composer, 48);
                SplashActivity splashActivity = this.activity;
                // Both flows are collected as state, so a new value recomposes this body and can
                // relaunch the effect keyed on it.
                runtime.MutableState splashStateHolder = runtime.ComposerUtils.collectAsState(splashActivity.getViewModel().uiState, composer);
                runtime.MutableState permissionStateHolder = runtime.ComposerUtils.collectAsState(splashActivity.getViewModel().permissionStatus, composer);
                profile.ProfileRenderer.render(composer, 0);
                runtime.ComposerImpl composerImpl2 = (runtime.ComposerImpl) composer;
                // Each remembered effect lives in its own replace group. It is rebuilt only when
                // its inputs change or nothing is remembered yet.
                composerImpl2.startReplaceGroup(1644960628);
                boolean activityChanged = composerImpl2.changedInstance(splashActivity);
                Object loadEffect = composerImpl2.rememberedValue();
                runtime.EmptyComposerValue emptyComposerValue = runtime.EmptyComposerValue2.EMPTY;
                if (activityChanged || loadEffect == emptyComposerValue) {
                    loadEffect = new SplashLoadCoroutine(splashActivity, null);
                    composerImpl2.updateRememberedValue(loadEffect);
                }
                composerImpl2.endGroup(false);
                // Keyed on Unit, so the load coroutine starts once and recomposition does not
                // restart it.
                runtime.ComposerUtils.launchedEffect((functions.Function2) loadEffect, composerImpl2, core.Unit.INSTANCE);
                PermissionState permissionValue = (PermissionState) permissionStateHolder.getValue();
                composerImpl2.startReplaceGroup(1644964790);
                boolean permissionChanged = composerImpl2.changed(permissionStateHolder) | composerImpl2.changedInstance(splashActivity);
                Object permissionEffect = composerImpl2.rememberedValue();
                if (permissionChanged || permissionEffect == emptyComposerValue) {
                    permissionEffect = new PermissionCheckCoroutine(splashActivity, permissionStateHolder, null);
                    composerImpl2.updateRememberedValue(permissionEffect);
                }
                composerImpl2.endGroup(false);
                // Keyed on the permission value, so each new permission state cancels the running
                // check and starts another.
                runtime.ComposerUtils.launchedEffect((functions.Function2) permissionEffect, composerImpl2, permissionValue);
                SplashState splashValue = (SplashState) splashStateHolder.getValue();
                composerImpl2.startReplaceGroup(1644977243);
                boolean splashChanged = composerImpl2.changed(splashStateHolder) | composerImpl2.changedInstance(splashActivity);
                Object navigationEffect = composerImpl2.rememberedValue();
                if (splashChanged || navigationEffect == emptyComposerValue) {
                    navigationEffect = new SplashNavigationEffect(splashActivity, splashStateHolder, null);
                    composerImpl2.updateRememberedValue(navigationEffect);
                }
                composerImpl2.endGroup(false);
                // Keyed on the splash value, so navigation runs again each time the state changes,
                // for example from IdleState to HomeState.
                runtime.ComposerUtils.launchedEffect((functions.Function2) navigationEffect, composerImpl2, splashValue);
                return core.Unit.INSTANCE;
            default:
                runtime.Composer composer2 = (runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((runtime.ComposerImpl) composer2).getSkipping()) {
                    theme.AppTheme.apply(lambdas.ComposableLambdaFactory.remember(-1146594642, new SplashScreenContent(this.activity, 0), composer2), composer2, 6);
                } else {
                    ((runtime.ComposerImpl) composer2).skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
        }
    }
}
