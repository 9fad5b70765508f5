package sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Missing mutex of text.span.TypefaceSpanSetter: owner is who holds it; hands the locking on to a kotlinx Mutex. */
public class MutexLock {
    public volatile Object owner;
    public static final AtomicReferenceFieldUpdater<MutexLock, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MutexLock.class, Object.class, "owner");
    private final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
