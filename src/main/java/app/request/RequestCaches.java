/*
 * Default cache settings held in immutable boxes: memory caching chains two bounded caches built
 * with 4096 each, and disk caching defaults to false.
 */
package app.request;

import app.cache.BoundedCache;
import app.cache.CacheChain;
import util.immutable.ImmutableBox;

public abstract class RequestCaches {
    public static final ImmutableBox memoryCache = new ImmutableBox(
            new CacheChain(new BoundedCache(4096), new BoundedCache(4096))
    );
    public static final ImmutableBox diskCache = new ImmutableBox(Boolean.FALSE);
}
