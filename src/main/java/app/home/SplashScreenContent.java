/*
 * Composable bodies for the splash activity, selected by index: 0 is the screen itself, and any
 * other index wraps an index-0 instance in AppTheme. The screen sets the system bar colour,
 * collects the view model's uiState and permissionStatus as state, and renders the profile
 * content. It then launches three effects: a load keyed on Unit, a permission check keyed on the
 * permission value and navigation keyed on the splash state. Each effect object is remembered in
 * its own replace group and rebuilt only when its inputs or the activity instance change.
 */
package app.home;

import com.torvetia.dms.SplashActivity;

public final class SplashScreenContent implements kotlin.jvm.functions.Function2 {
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The body is skipped only when the changed bits equal 2 and the composer is
                // skipping; otherwise it falls through and composes.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The bar colour is the background colour of the theme values read from the
                // composition local.
                systembars.SystemBarController.applyColor(((material.ThemeValues) ((androidx.compose.runtime.Composer) composer).consume(material.LocalContentColorKey.KEY)).backgroundColor, true, composer, 48);
                SplashActivity splashActivity = this.activity;
                // Both flows are collected in this composition, so each new emission recomposes
                // this body.
                Q.b0_2 splashStateHolder = runtime.ComposerUtils.collectAsState(splashActivity.getViewModel().uiState, composer);
                Q.b0_2 permissionStateHolder = runtime.ComposerUtils.collectAsState(splashActivity.getViewModel().permissionStatus, composer);
                profile.ProfileRenderer.render(composer, 0);
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                composerImpl2.startReplaceGroup(1644960628);
                // changedInstance compares the activity with the one recorded in the previous
                // composition.
                boolean activityChanged = composerImpl2.changedInstance(splashActivity);
                Object loadEffect = composerImpl2.rememberedValue();
                Object emptyComposerValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The empty sentinel means this is the first composition; a new activity also
                // forces a fresh effect object, so no effect keeps an older activity.
                if (activityChanged || loadEffect == emptyComposerValue) {
                    loadEffect = new SplashLoadCoroutine(splashActivity, null);
                    composerImpl2.updateRememberedValue(loadEffect);
                }
                composerImpl2.endReplaceGroup();
                // The key here is the constant Unit, so it never differs between compositions.
                runtime.ComposerUtils.launchedEffect((kotlin.jvm.functions.Function2) loadEffect, composerImpl2, kotlin.Unit.INSTANCE);
                // The permission value is read here and becomes the effect key below, so a new
                // value gives the effect a new key.
                PermissionState permissionValue = (PermissionState) permissionStateHolder.getValue();
                composerImpl2.startReplaceGroup(1644964790);
                // The non-short-circuit | runs both change checks, so each records its current
                // value in the composer even when the first already reports a change.
                boolean permissionChanged = composerImpl2.changed(permissionStateHolder) | composerImpl2.changedInstance(splashActivity);
                Object permissionEffect = composerImpl2.rememberedValue();
                if (permissionChanged || permissionEffect == emptyComposerValue) {
                    permissionEffect = new PermissionCheckCoroutine(splashActivity, permissionStateHolder, null);
                    composerImpl2.updateRememberedValue(permissionEffect);
                }
                composerImpl2.endReplaceGroup();
                runtime.ComposerUtils.launchedEffect((kotlin.jvm.functions.Function2) permissionEffect, composerImpl2, permissionValue);
                // The splash value becomes the navigation effect's key below, so each new state
                // gives it a new key.
                SplashState splashValue = (SplashState) splashStateHolder.getValue();
                composerImpl2.startReplaceGroup(1644977243);
                boolean splashChanged = composerImpl2.changed(splashStateHolder) | composerImpl2.changedInstance(splashActivity);
                Object navigationEffect = composerImpl2.rememberedValue();
                if (splashChanged || navigationEffect == emptyComposerValue) {
                    // The effect gets the holder, not the value, so it reads the newest state when
                    // it runs.
                    navigationEffect = new SplashNavigationEffect(splashActivity, splashStateHolder, null);
                    composerImpl2.updateRememberedValue(navigationEffect);
                }
                composerImpl2.endReplaceGroup();
                runtime.ComposerUtils.launchedEffect((kotlin.jvm.functions.Function2) navigationEffect, composerImpl2, splashValue);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    // As on the home screen, composableLambda remembers the inner body under this
                    // key, so recompositions reuse one wrapper around the index-0 instance.
                    app.theme.AppThemeKt.AppTheme(new Y.c_2(-1146594642, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -1146594642, true, new SplashScreenContent(this.activity, 0))), composer2, 6);
                } else {
                    ((androidx.compose.runtime.Composer) composer2).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
