package D7;

/** Stand-in for kotlin-reflect's obfuscated descriptor checks: o tells a declaration whose JVM name is not mangled (anything but a function). */
public final class f_2 {
    public static boolean o(c7.b_2 descriptor) {
        return !(descriptor instanceof f7.K);
    }
}
