package app.platform.ui2;

import analytics.AnalyticsLogger;

import app.ui.compose3.ComposeScreensKt;

import C6.Continuation;

import D6.CoroutineSingletons;

import E6.i;

import M6.Function2;

import g8.CoroutineScope;

import tracking.ScreenName;

import y6.Unit;

/**
 * Logs a single page view for the connect home screen each time it runs. It never suspends.
 */
public final class ConnectHomeCoroutine extends i implements Function2 {
    public final AnalyticsLogger session;

    public ConnectHomeCoroutine(AnalyticsLogger session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectHomeCoroutine(this.session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for each call, so every launch gets its own continuation.
        return ((ConnectHomeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The page view is logged only if this check on the incoming result returns normally.
        ComposeScreensKt.throwIfFailure(result);
        this.session.logPageView(ScreenName.CONNECT_HOME, (String) "launch", (String) "launch", null);
        return Unit.INSTANCE;
    }
}
