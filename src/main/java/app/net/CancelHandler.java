/*
 * Cancels the wrapped NetworkCall when the timeout watcher it extends reports a time-out.
 */
package app.net;

import timeout.TimeoutWatcher;

public final class CancelHandler
extends TimeoutWatcher {

    public final NetworkCall call;

    public CancelHandler(NetworkCall call) {
        this.call = call;
    }

    @Override
    public final void onTimedOut() {
        this.call.cancel();
    }
}
