package app.cache;

/** Missing bounded cache of app.request.RequestCaches; hands on to Android's LruCache with the given maximum entry count. */
public class BoundedCache extends android.util.LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
