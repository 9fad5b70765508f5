/*
 * Builds one DiskLruCache from the given size limit, file-system value, path and task runner, and
 * keeps the file-system value in its own field.
 */
package app.diskcache;

import R8.v_2;
import R8.z_2;

public final class CacheFactory {

    public final v_2 fileSystem;
    public final DiskLruCache cache;

    public CacheFactory(long maxSize, v_2 fileSystem, z_2 path, n8.d_2 taskRunner) {
        this.fileSystem = fileSystem;
        this.cache = new DiskLruCache(maxSize, fileSystem, path, taskRunner);
    }
}
