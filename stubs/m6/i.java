package m6;

/** Stand-in for obfuscated helpers: a is Compose's BorderStroke of a colour and width; n an immutable copy of a list. */
public final class i {
    public static u.v_2 a(long color, float width) {
        return new u.v_2(width, color);
    }

    public static java.util.List<Object> n(java.util.List<?> list) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<Object>(list));
    }
}
