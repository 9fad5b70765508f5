package Q;

/** Stand-in for Compose's obfuscated Composer companion: a is the marker a slot holds before anything is remembered in it. */
public final class l_2 {
    public static final X_2 a = new X_2();
}
