package h0;

/**
 * Stand-in for Compose's obfuscated focus search. Plain stand-in: no focus system is rebuilt, so
 * no candidate is ever found (onFound is not called) and both searches answer false.
 */
public final class f_2 {
    public static boolean B(t_2 node, t_2 focused, int direction, E.l_2 onFound) {
        return false;
    }

    public static boolean A(int direction, E.l_2 onFound, t_2 node, i0.c_2 previouslyFocused) {
        return false;
    }
}
