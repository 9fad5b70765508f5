/*
 * Coroutine body that marks the connection as up by setting the activity's connectedState flow to
 * true. create copies the activity into a fresh instance for each launch, and invoke runs that
 * copy's invokeSuspend at once with Unit.
 */
package app.home;

import kotlin.coroutines.Continuation;
import com.torvetia.dms.HomeActivity;

public final class HomeActivityConnectionEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
        return ((HomeActivityConnectionEffect) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked by throwIfFailure before any state is touched.
        app.ui.compose3.ComposeScreensKt.throwIfFailure(result);
        app.connection.ConnectionStateManager connectionStateManager = activity.getConnectionStateManager();
        Boolean value = Boolean.TRUE;
        kotlinx.coroutines.flow.MutableStateFlow<Boolean> connectedState = connectionStateManager.getConnectedState();
        // A MutableStateFlow ignores a value equal to its current one, so repeated runs after the
        // first notify no collectors.
        connectedState.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
