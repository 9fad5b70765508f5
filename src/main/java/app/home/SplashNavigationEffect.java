/*
 * Coroutine body that reads the current SplashState from the state holder and calls the matching
 * SplashActivity navigation method. The Home, Login, DataCollection and Onboarding states each
 * navigate, Idle does nothing, and any other SplashState subtype throws
 * NoWhenBranchMatchedException. SplashScreenContent rebuilds it when the holder or the activity
 * changes and launches it keyed on the state value.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.compose3.ComposeScreensKt;
import com.torvetia.dms.SplashActivity;

public final class SplashNavigationEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SplashActivity activity;
    public final Q.b0_2 stateFlow$delegate;

    public SplashNavigationEffect(SplashActivity splashActivity, Q.b0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
        this.stateFlow$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashNavigationEffect(activity, stateFlow$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashNavigationEffect) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeScreensKt.throwIfFailure(result);
        // The value is read when the coroutine runs, not when it is created, so it sees the latest
        // state.
        SplashState splashStateHomeScreen = (SplashState) stateFlow$delegate.getValue();
        if (splashStateHomeScreen instanceof HomeState) {
            activity.navigateToHome();
        } else if (splashStateHomeScreen instanceof LoginState) {
            activity.navigateToLogin();
        } else if (splashStateHomeScreen instanceof DataCollectionState) {
            activity.navigateToDataCollectionActivity();
        } else if (splashStateHomeScreen instanceof OnboardingState) {
            activity.navigateToOnboarding();
        } else {
            // For Idle nothing happens, and navigation waits for a later state to relaunch the
            // effect.
            if (!(splashStateHomeScreen instanceof IdleState)) {
                // Any new SplashState subtype needs its own branch above, or reaching it here
                // throws.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
