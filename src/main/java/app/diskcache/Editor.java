/*
 * Handle on a CacheEntry given out by CacheEntry.edit; closing it releases the entry's count under
 * the cache lock.
 */
package app.diskcache;

public final class Editor implements AutoCloseable {

    public final DiskLruCache cache;
    public final CacheEntry entry;
    public boolean done;

    public Editor(DiskLruCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // done makes close act once, so a second close cannot lower snapshotCount again.
        if (this.done) {
            return;
        }
        this.done = true;
        DiskLruCache diskLruCache = this.cache;
        synchronized (diskLruCache.lock) {
            CacheEntry snapshot = this.entry;
            snapshot.snapshotCount--;
            // Only the last close on a removed entry calls removeEntry; with two editors open on a
            // removed entry, removal happens on the second close.
            if (snapshot.snapshotCount == 0) {
                boolean z = snapshot.removed;
                if (z) {
                    diskLruCache.removeEntry(snapshot);
                }
            }
        }
    }
}
