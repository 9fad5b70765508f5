package D;

/** Stand-in for Compose's obfuscated RoundedCornerShape factory: a makes one with the radius. */
public final class e_2 {
    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
