package app.home;

import app.coroutine.Continuation;
import app.coroutine2.CoroutineSingletons;
import app.ui.compose3.ComposeScreensKt;
import com.torvetia.dms.SplashActivity;

/**
 * Coroutine effect that reads the current splash state once and asks the activity to open the
 * matching screen.
 */
public final class SplashNavigationEffect extends suspendable.SuspendFluffEx implements functions.Function2 {
    public final SplashActivity activity;
    public final runtime.MutableState stateFlow$delegate;

    public SplashNavigationEffect(SplashActivity splashActivity, runtime.MutableState mutableState, Continuation continuation) {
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
        return ((SplashNavigationEffect) create((concurrency.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeScreensKt.throwIfFailure(result);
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
            if (!(splashStateHomeScreen instanceof IdleState)) {
                throw new errors.NoMatchingBranchException(0);
            }
        }
        return core.Unit.INSTANCE;
    }
}
