package app.platform.ui2;

import app.connection4.ConnectionUiState;

import app.ui.compose3.ComposeScreensKt;

import C6.Continuation;

import D6.CoroutineSingletons;

import E6.i;

import M6.Function2;

import P0.l_2;

import Q.b0_2;

import g8.CoroutineScope;

import y6.Unit;

/**
 * Copies the consent popup flag from the UI state into a separate state holder. It never suspends.
 */
public final class LoadFlagCoroutine extends i implements Function2 {
    public final b0_2 source;
    public final b0_2 target;

    public LoadFlagCoroutine(b0_2 source, b0_2 target, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a new instance that reads the same two state holders.
        return new LoadFlagCoroutine(this.source, this.target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadFlagCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeScreensKt.throwIfFailure(result);
        l_2 icon = PlatformConnectionScreensKt.platformIcon;
        // source must hold a ConnectionUiState, or the cast throws. The value copied is the one
        // current when the coroutine runs.
        this.target.setValue(((ConnectionUiState) this.source.getValue()).shouldShowConsentPopup);
        return Unit.INSTANCE;
    }
}
