package b0;

/** Stand-in for Compose's obfuscated slot location: a the group, b the slot in it (null for the group's own key). */
public final class h_2 {
    public final int a;
    public final Integer b;

    public h_2(int a, Integer b) {
        this.a = a;
        this.b = b;
    }
}
