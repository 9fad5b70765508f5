package app.cache;

/** Missing two-level cache of app.request.RequestCaches: first, then second. */
public class CacheChain {
    public final BoundedCache first;
    public final BoundedCache second;

    public CacheChain(BoundedCache first, BoundedCache second) {
        this.first = first;
        this.second = second;
    }

}
