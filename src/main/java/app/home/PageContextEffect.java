package app.home;

import app.coroutine.Continuation;
import com.torvetia.dms.HomeActivity;

/**
 * Coroutine effect that replaces the current API context with a "page" context named pageName.
 */
public final class PageContextEffect extends suspendable.SuspendFluffEx implements functions.Function2 {
    public final HomeActivity activity;
    public final String pageName;

    public PageContextEffect(HomeActivity homeActivity, String pageName, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.pageName = pageName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageContextEffect(activity, pageName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageContextEffect) create((concurrency.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.coroutine2.CoroutineSingletons coroutineSingletons = app.coroutine2.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui.compose3.ComposeScreensKt.throwIfFailure(result);
        api.ApiContextProvider apiContextProvider = activity.getApiContextProvider();
        api.ApiContext pageContext = new api.ApiContext("page", pageName);
        ((api.ApiContextStore) apiContextProvider).getClass();
        ((api.ApiContextStore) apiContextProvider).current = pageContext;
        return core.Unit.INSTANCE;
    }
}
