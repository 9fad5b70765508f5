/*
 * Per-key record in DiskLruCache that names the key's files and counts open editors. The
 * constructor derives two clean and two dirty file values from the key through the cache's
 * directory. edit hands out an Editor only while the entry is readable, has no currentEditor and
 * is not removed. If any clean file fails the file-system check, edit drops the entry from the
 * cache instead. Each Editor returned raises snapshotCount, and Editor.close lowers it again.
 */
package app.diskcache;

import Q.U_2;

import R8.z_2;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry {

    public final DiskLruCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public U_2 currentEditor;
    public int snapshotCount;
    public boolean removed;

    public CacheEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // Each getClass call on cache throws NullPointerException for a null cache before any list
        // is built.
        cache.getClass();
        this.lengths = new long[2];
        cache.getClass();
        this.cleanFiles = new ArrayList(2);
        cache.getClass();
        this.dirtyFiles = new ArrayList(2);
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        int truncateLength = fileBuilder.length();
        cache.getClass();
        // With key abc the loop yields clean names abc.0 and abc.1 and dirty names abc.0.tmp and
        // abc.1.tmp, since setLength cuts the builder back to abc. after each pass.
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            ArrayList arrayList = this.cleanFiles;
            DiskLruCache diskLruCache = this.cache;
            z_2 directory = diskLruCache.directory;
            z_2 rest = directory.e(fileBuilder.toString());
            arrayList.add(rest);
            fileBuilder.append(".tmp");
            ArrayList arrayList2 = this.dirtyFiles;
            z_2 directory2 = diskLruCache.directory;
            z_2 rest2 = directory2.e(fileBuilder.toString());
            arrayList2.add(rest2);
            fileBuilder.setLength(truncateLength);
        }
    }

    public final Editor edit() {
        if (this.readable && this.currentEditor == null && !this.removed) {
            ArrayList arrayList = this.cleanFiles;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Object obj = arrayList.get(i);
                DiskLruCache diskLruCache = this.cache;
                // If fileSystem.d reports false for any clean file, the entry is removed and null
                // returned; an IOException from removeEntry also yields null, while other
                // exceptions propagate.
                boolean exists = diskLruCache.fileSystem.d((z_2) obj);
                if (!exists) {
                    try {
                        diskLruCache.removeEntry(this);
                        return null;
                    } catch (Exception e) {
                        // removeEntry may throw an IOException it does not declare
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                        return null;
                    }
                }
            }
            this.snapshotCount++;
            DiskLruCache diskLruCache2 = this.cache;
            Editor editor = new Editor(diskLruCache2, this);
            return editor;
        }
        return null;
    }
}
