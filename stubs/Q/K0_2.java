package Q;

/** Stand-in for Compose's obfuscated slot-table helpers: c is the first slot of a group (its fifth field). */
public final class K0_2 {
    public static int c(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
