/*
 * Coroutine body that adds one to an integer state each time it runs, but only when
 * isScrollInProgress() on scrollState.i returns false. invoke makes a new instance through create
 * and runs invokeSuspend directly, returning B_2.a.
 */
package app.settings.ui;

import C6.c_2;
import D6.a_2;

import app.common.StateValuesKt;

import M6.n_2;

import Q.b0_2;

import y6.B_2;

public final class ScrollCounterAction extends E6.i implements n_2 {
    public final z.w_2 scrollState;
    public final b0_2 counter;

    public ScrollCounterAction(z.w_2 listState, b0_2 counterState, c_2 continuation) {
        super(2, continuation);
        this.scrollState = listState;
        this.counter = counterState;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new ScrollCounterAction(this.scrollState, this.counter, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        ScrollCounterAction scrollCounterAction = (ScrollCounterAction) create((g8.w_2) scope, (c_2) continuation);
        Object unit = B_2.a;
        scrollCounterAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        m5.g_2.r(result);
        // For example, a counter holding 3 becomes 4 when no scroll is in progress and stays at 3
        // while a scroll is running.
        if (!this.scrollState.i.isScrollInProgress()) {
            b0_2 mutableState = this.counter;
            // The current value is read through StateValuesKt.unwrapIntState and written with
            // setValue, two separate calls on the same state.
            mutableState.setValue(StateValuesKt.unwrapIntState(mutableState) + 1);
        }
        return B_2.a;
    }
}
