package A2;

/**
 * Stand-in for Lottie's obfuscated asset loader (the animation itself is not parsed: the renderer is
 * not rebuilt): checks that the asset can be read, and gives a composition, cached under the key.
 */
public final class f_2 implements java.util.concurrent.Callable<Object> {
    private final android.content.Context context;
    private final String fileName;
    private final String cacheKey;

    public f_2(android.content.Context context, String fileName, String cacheKey) {
        this.context = context;
        this.fileName = fileName;
        this.cacheKey = cacheKey;
    }

    @Override
    public Object call() throws java.io.IOException {
        context.getAssets().open(fileName).close();
        t3.a_2 composition = new t3.a_2();
        if (cacheKey != null) {
            z3.e_2.b.a.put(cacheKey, composition);
        }
        return composition;
    }
}
