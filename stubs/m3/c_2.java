package m3;

/** Stand-in for an obfuscated library singleton that a composition local takes as its default. */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
