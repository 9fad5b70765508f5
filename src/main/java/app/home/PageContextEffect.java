/*
 * Coroutine body that records the current page in the activity's analytics session store. It
 * builds a "page" ApiCallContext from the page name and passes it to setCurrent. create carries
 * the activity and page name into each new instance, and invoke runs it immediately.
 */
package app.home;

import kotlin.coroutines.Continuation;
import com.torvetia.dms.HomeActivity;

public final class PageContextEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
        return ((PageContextEffect) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui.compose3.ComposeScreensKt.throwIfFailure(result);
        // The store is cast to AnalyticsSessionStoreImpl below, so any other implementation would
        // fail with a ClassCastException.
        analytics.AnalyticsSessionStore apiContextProvider = activity.getApiContextProvider();
        // A new context object is built on every run; nothing here reuses or compares it with the
        // one before.
        analytics.ApiCallContext pageContext = new analytics.ApiCallContext("page", pageName);
        ((analytics.AnalyticsSessionStoreImpl) apiContextProvider).getClass();
        ((analytics.AnalyticsSessionStoreImpl) apiContextProvider).setCurrent(pageContext);
        return kotlin.Unit.INSTANCE;
    }
}
