package R8;

/**
 * Stand-in for okio's obfuscated watchdog thread: under the lock it waits for the next due timeout
 * (app.ui.permissions.SdkSyncHelper.awaitTimeout) and fires it; it ends when the queue stayed idle.
 */
public final class b_2 extends Thread {
    public b_2(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            e_2 due;
            e_2.h.lock();
            try {
                due = app.ui.permissions.SdkSyncHelper.awaitTimeout();
                if (due == e_2.l) {
                    e_2.l = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                e_2.h.unlock();
            }
            if (due != null) {
                due.timedOut();
            }
        }
    }
}
