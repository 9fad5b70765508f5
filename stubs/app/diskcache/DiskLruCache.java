package app.diskcache;

import R8.B_2;
import R8.v_2;
import R8.z_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Missing disk LRU cache of the app.diskcache copies (a replacement written for them, not the
 * library's own): entries by key in least-recently-used order under one lock, each with two value
 * files in directory; the journal lists the clean entries.
 */
public final class DiskLruCache {
    public final long maxSize;
    public final v_2 fileSystem;
    public final z_2 directory;
    public final n8.d_2 cleanupDispatcher;
    public final Object lock = new Object();
    public final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>(0, 0.75f, true);
    public boolean initialized;
    public boolean closed;
    public boolean mostRecentTrimFailed;
    public boolean mostRecentRebuildFailed;
    public int redundantOpCount;
    public long size;
    public B_2 journalWriter;

    public DiskLruCache(long maxSize, v_2 fileSystem, z_2 directory, n8.d_2 cleanupDispatcher) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.cleanupDispatcher = cleanupDispatcher;
    }

    /** Drops an entry: deletes its clean and dirty files and forgets it. */
    public void removeEntry(CacheEntry entry) {
        entry.removed = true;
        if (entry.snapshotCount > 0) {
            return;
        }
        for (int i = 0; i < 2; i++) {
            deleteIfExists((z_2) entry.cleanFiles.get(i));
            deleteIfExists((z_2) entry.dirtyFiles.get(i));
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        entries.remove(entry.key);
        redundantOpCount++;
    }

    /** Recounts the size of the readable entries and removes the least recently used ones past maxSize. */
    public void processJournal() {
        long total = 0;
        for (CacheEntry entry : entries.values()) {
            if (entry.readable) {
                total += entry.lengths[0] + entry.lengths[1];
            }
        }
        size = total;
        Iterator<CacheEntry> it = new ArrayList<>(entries.values()).iterator();
        while (size > maxSize && it.hasNext()) {
            CacheEntry entry = it.next();
            if (!entry.removed) {
                removeEntry(entry);
            }
        }
        mostRecentTrimFailed = false;
    }

    /** Writes a fresh journal (magic, version, app version, value count, blank line) listing each clean entry with its lengths; resets the redundant count. */
    public void rebuildJournal() {
        if (journalWriter != null) {
            journalWriter.close();
        }
        fileSystem.a(directory);
        B_2 writer = T6.G_2.k(fileSystem.i(directory.e("journal"), false));
        writer.y("libcore.io.DiskLruCache").writeByte(10).y("1").writeByte(10).Y(1).writeByte(10).Y(2).writeByte(10).writeByte(10);
        for (CacheEntry entry : entries.values()) {
            if (entry.readable) {
                writer.y("CLEAN ").y(entry.key);
                for (long length : entry.lengths) {
                    writer.writeByte(' ').Y(length);
                }
                writer.writeByte(10);
            }
        }
        writer.flush();
        journalWriter = writer;
        redundantOpCount = 0;
        mostRecentRebuildFailed = false;
    }

    private void deleteIfExists(z_2 file) {
        if (fileSystem.d(file)) {
            fileSystem.h(file);
        }
    }
}
