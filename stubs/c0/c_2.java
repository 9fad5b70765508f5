package c0;

/** Stand-in for Compose's obfuscated Alignment companion: a top-start, c top-end, e centre, m and o centred vertically, y start, z centred horizontally. */
public final class c_2 {
    public static final androidx.compose.ui.Alignment a = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Object e = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final i o = new i() {
    };
    public static final i m = o;
    public static final androidx.compose.ui.Alignment.Horizontal z = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment.Horizontal y = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Object c = androidx.compose.ui.Alignment.Companion.getTopEnd();
}
