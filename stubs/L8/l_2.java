package L8;

/** Stand-in for an obfuscated threading helper: b caches the main thread. */
public final class l_2 {
    public static Thread b;

    private l_2() {
    }
}
