/*
 * Checks that the caller runs on the main thread, throwing IllegalStateException otherwise, and
 * then throws ClassCastException if pendingCallbacks holds any element.
 */
package app.lifecycle;

import L8.l_2;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadGuard {
    public final HashSet pendingCallbacks = new HashSet();

    public final void verifyMainThread() {
        // The main Looper's thread is looked up on the first call and reused afterwards.
        if (l_2.b == null) {
            l_2.b = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != l_2.b) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.pendingCallbacks.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            throw new ClassCastException();
        }
    }
}
