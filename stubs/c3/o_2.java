package c3;

/** Stand-in for Coil's obfuscated image-loader options: c lazily gives the memory cache; hands on to kotlin.Lazy. */
public class o_2 {
    public kotlin.Lazy c;

    public o_2(kotlin.Lazy memoryCache) {
        this.c = memoryCache;
    }
}
