/*
 * Suspend block that copies the shouldShowConsentPopup value from the ConnectionUiState held in
 * source into target, then finishes. Each run goes through create, so every invocation gets a new
 * instance holding the same two states.
 */
package app.platform.ui2;

import app.connection4.ConnectionUiState;

import app.ui.compose3.ComposeScreensKt;

import E6.i;

import P0.l_2;

import Q.b0_2;

public final class LoadFlagCoroutine extends i implements M6.n_2 {
    public final b0_2 source;
    public final b0_2 target;

    public LoadFlagCoroutine(b0_2 source, b0_2 target, C6.c_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final C6.c_2 create(Object value, C6.c_2 continuation) {
        return new LoadFlagCoroutine(this.source, this.target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadFlagCoroutine) create(scope, (C6.c_2) continuation)).invokeSuspend(y6.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D6.a_2 coroutineSingletons = D6.a_2.COROUTINE_SUSPENDED;
        ComposeScreensKt.throwIfFailure(result);
        l_2 icon = PlatformConnectionScreensKt.getAppFontFamily();
        // source must hold a ConnectionUiState when this runs, or the cast throws
        // ClassCastException; target receives the value read at this moment.
        this.target.setValue(((ConnectionUiState) this.source.getValue()).getShouldShowConsentPopup());
        return y6.B_2.a;
    }
}
