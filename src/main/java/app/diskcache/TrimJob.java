/*
 * Coroutine body that maintains a DiskLruCache's journal while holding the cache lock. It acts
 * only when the cache is initialized and not closed: it runs processJournal, then rebuildJournal
 * once redundantOpCount reaches 2000. An IOException from either step sets a failure flag on the
 * cache instead of escaping, and other exceptions propagate. On the non-throwing paths it returns
 * Unit.
 */
package app.diskcache;

import g8.w_2;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrimJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DiskLruCache cache;

    public TrimJob(DiskLruCache cache, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimJob(cache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh TrimJob bound to the same cache and runs it with Unit as the resumed
        // value.
        return ((TrimJob) create((w_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m5.g_2.r(obj);
        DiskLruCache diskLruCache = this.cache;
        synchronized (diskLruCache.lock) {
            boolean initialized = diskLruCache.initialized;
            if (initialized && !diskLruCache.closed) {
                try {
                    diskLruCache.processJournal();
                } catch (Exception e) {
                    // the journal methods may throw an IOException they do not declare
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    // A failed processJournal still lets the rebuild check below run.
                    diskLruCache.mostRecentTrimFailed = true;
                }
                try {
                    int redundantCount = diskLruCache.redundantOpCount;
                    // A count of 1999 skips the rebuild; 2000 or more triggers it.
                    if (redundantCount >= 2000) {
                        diskLruCache.rebuildJournal();
                    }
                } catch (Exception e) {
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    diskLruCache.mostRecentRebuildFailed = true;
                    // After a failed rebuild the cache's journalWriter is replaced by the value
                    // T6.G_2.k builds around a new R8.f_2.
                    diskLruCache.journalWriter = T6.G_2.k(new R8.f_2());
                }
            }
            return Unit.INSTANCE;
        }
    }
}
