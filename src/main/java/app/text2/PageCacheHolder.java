/*
 * A single shared instance that owns one BoundedCache built with the argument 20.
 */
package app.text2;

import cache.BoundedCache;

public final class PageCacheHolder {
    public static final PageCacheHolder INSTANCE = new PageCacheHolder();
    public final BoundedCache cache = new BoundedCache(20);
}
