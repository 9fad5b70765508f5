package app.home;

import app.coroutine.Continuation;
import com.torvetia.dms.HomeActivity;

/**
 * Coroutine effect that marks the connection state manager as connected when it starts.
 */
public final class HomeActivityConnectionEffect extends suspendable.SuspendFluffEx implements functions.Function2 {
    public final HomeActivity activity;

    public HomeActivityConnectionEffect(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeActivityConnectionEffect(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeActivityConnectionEffect) create((concurrency.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.coroutine2.CoroutineSingletons coroutineSingletons = app.coroutine2.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui.compose3.ComposeScreensKt.throwIfFailure(result);
        app.connection.ConnectionStateManager connectionStateManager = activity.getConnectionStateManager();
        Boolean value = Boolean.TRUE;
        flow.StateHolder connectedState = connectionStateManager.connectedState;
        connectedState.update(null, value);
        return core.Unit.INSTANCE;
    }
}
