package app.home;

import app.coroutine.Continuation;
import com.torvetia.dms.HomeActivity;

/**
 * Coroutine effect that only ever writes false into visibilityState.
 */
public final class HomeEligibilityEffect extends suspendable.SuspendFluffEx implements functions.Function2 {
    public final runtime.MutableState eligibilityState;
    public final runtime.MutableState visibilityState;

    public HomeEligibilityEffect(runtime.MutableState mutableState, runtime.MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.eligibilityState = mutableState;
        this.visibilityState = mutableState2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeEligibilityEffect(eligibilityState, visibilityState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeEligibilityEffect) create((concurrency.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.coroutine2.CoroutineSingletons coroutineSingletons = app.coroutine2.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui.compose3.ComposeScreensKt.throwIfFailure(result);
        if (!HomeActivity.HomeScreenWithBottomNav$lambda$12(eligibilityState)) {
            HomeActivity.HomeScreenWithBottomNav$lambda$15(visibilityState, false);
        }
        return core.Unit.INSTANCE;
    }
}
