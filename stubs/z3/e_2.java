package z3;

/** Stand-in for Lottie's obfuscated LottieCompositionCache: b the instance, a its compositions by cache key (the last 20). */
public final class e_2 {
    public static final e_2 b = new e_2();

    public final android.util.LruCache<String, t3.a_2> a = new android.util.LruCache<>(20);
}
