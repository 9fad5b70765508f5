package app.ui.permissions;

import java.io.IOException;

import app.platform.dao.ActionModeCallbackWrapper;

/**
 * Delivers a call's outcome to its callback on the callback executor (ActionModeCallbackWrapper):
 * kind 8 a response, unless the call was canceled meanwhile; any other kind a failure. The call the
 * callback is told of is the wrapper's executor-callback call.
 */
public final class CallbackRunnable implements Runnable {
    public final ActionModeCallbackWrapper wrapper;
    public final int kind;
    public final o9.f_2 callback;
    public final Object outcome;

    public CallbackRunnable(ActionModeCallbackWrapper wrapper, int kind, o9.f_2 callback, Object outcome) {
        this.wrapper = wrapper;
        this.kind = kind;
        this.callback = callback;
        this.outcome = outcome;
    }

    @Override
    public void run() {
        o9.m_2 call = (o9.m_2) wrapper.state;
        if (kind != 8) {
            callback.onFailure(call, (Throwable) outcome);
        } else if (call.b.isCanceled()) {
            callback.onFailure(call, new IOException("Canceled"));
        } else {
            callback.onResponse(call, (o9.N_2) outcome);
        }
    }
}
