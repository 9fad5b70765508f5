/*
 * Pointer-input handler that passes the input scope to Y0_2.d together with a StateSetterAction
 * bound to the shared b0_2 state. Kind 0 binds action kind 4, and any other kind binds action kind
 * 5.
 */
package app.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.home.StateSetterAction;

import Q.b0_2;

import androidx.compose.ui.input.pointer.PointerInputScope;

import w.Y0_2;

import y6.B_2;

public final class PointerEventHandler implements kotlin.jvm.functions.Function2<PointerInputScope, Continuation<? super kotlin.Unit>, Object> {
    public final int kind;
    public final b0_2 state;

    public PointerEventHandler(b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation<? super kotlin.Unit> continuation) {
        switch (this.kind) {
            case 0:
                Object result = Y0_2.d(pointerScope, new StateSetterAction(this.state, 4), continuation);
                // When Y0_2.d suspends, the COROUTINE_SUSPENDED marker has to be returned
                // unchanged so that the coroutine can resume later. Any other result is replaced
                // by B_2.a.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : B_2.a;
            default:
                Object defaultResult = Y0_2.d(pointerScope, new StateSetterAction(this.state, 5), continuation);
                return defaultResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? defaultResult : B_2.a;
        }
    }
}
