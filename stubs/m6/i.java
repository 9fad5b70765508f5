package m6;

/** Stand-in for Compose's obfuscated BorderStroke factory: a makes one of a colour and width. */
public final class i {
    public static u.v_2 a(long color, float width) {
        return new u.v_2(width, color);
    }
}
