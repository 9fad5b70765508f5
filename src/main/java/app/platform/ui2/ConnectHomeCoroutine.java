/*
 * Suspend block that logs one page view for the CONNECT_HOME screen, with "launch" for both string
 * arguments and null for the last, then finishes with y6.B_2.a. invoke builds a fresh copy through
 * create, sharing the same logger, and runs it.
 */
package app.platform.ui2;

import analytics.AnalyticsLogger;

import app.ui.compose3.ComposeScreensKt;

import E6.i;

import app.analytics.ScreenName;

public final class ConnectHomeCoroutine extends i implements M6.n_2 {
    public final AnalyticsLogger session;

    public ConnectHomeCoroutine(AnalyticsLogger session, C6.c_2 continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final C6.c_2 create(Object value, C6.c_2 continuation) {
        return new ConnectHomeCoroutine(this.session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectHomeCoroutine) create(scope, (C6.c_2) continuation)).invokeSuspend(y6.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D6.a_2 coroutineSingletons = D6.a_2.COROUTINE_SUSPENDED;
        // The incoming result goes through throwIfFailure before anything is logged.
        ComposeScreensKt.throwIfFailure(result);
        this.session.logPageView(ScreenName.CONNECT_HOME, (String) "launch", (String) "launch", null);
        return y6.B_2.a;
    }
}
