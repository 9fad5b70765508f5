package y;

/** Stand-in for Compose's obfuscated Arrangement: a Start, c Top. */
public final class k_2 {
    public static final Object a = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final Object c = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}
