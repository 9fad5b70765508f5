package t3;

/**
 * Stand-in for Lottie's obfuscated LottieComposition (the animation renderer is not rebuilt): d the
 * images by file name and e the fonts by family, each filled in once loaded.
 */
public final class a_2 {
    public final java.util.Map<String, Object> d = new java.util.HashMap<>();
    public final java.util.Map<String, Object> e = new java.util.HashMap<>();
}
