package c0;

/** Stand-in for Compose's obfuscated Modifier companion: a is the empty modifier. */
public final class p_2 implements s_2 {
    public static final p_2 a = new p_2();
}
