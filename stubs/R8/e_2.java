package R8;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for okio's obfuscated AsyncTimeout, a timeout that the watchdog thread (b_2) fires; its
 * deadline is okio.Timeout's. Statics: l the queue's head, h the lock, i its condition, j and k the
 * idle wait (ms, ns). Fields: f the next node, g the time it is due (nanoTime), e its state; c is
 * the deadline. timedOut runs when it fires.
 */
public class e_2 extends okio.Timeout {
    public static e_2 l;
    public static final ReentrantLock h = new ReentrantLock();
    public static final Condition i = h.newCondition();
    public static final long j = TimeUnit.SECONDS.toMillis(60);
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);

    public e_2 f;
    public long g;
    public int e;

    public long c() {
        return deadlineNanoTime();
    }

    protected void timedOut() {
    }
}
