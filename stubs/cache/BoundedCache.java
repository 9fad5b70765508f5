package cache;

/** Missing bounded cache of app.text2.PageCacheHolder; hands on to Android's LruCache with the given maximum entry count. */
public class BoundedCache extends android.util.LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
