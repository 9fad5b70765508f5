package c0;

/** Stand-in for Compose's obfuscated Alignment companion: a top-start, b top-centre, c top-end, e centre, i bottom-end, m and o centred vertically, top at the top (vertically), y start, z centred horizontally. */
public final class c_2 {
    public static final j_2 a = new j_2(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final j_2 b = new j_2(androidx.compose.ui.Alignment.Companion.getTopCenter());
    public static final j_2 e = new j_2(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final j_2 i = new j_2(androidx.compose.ui.Alignment.Companion.getBottomEnd());
    public static final i o = new i() {
    };
    public static final i m = o;
    public static final i top = new i() {
    };
    public static final androidx.compose.ui.Alignment.Horizontal z = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment.Horizontal y = androidx.compose.ui.Alignment.Companion.getStart();
    public static final j_2 c = new j_2(androidx.compose.ui.Alignment.Companion.getTopEnd());
    /** e under the readable name lowered code reads. */
    public static final j_2 center = e;
}
