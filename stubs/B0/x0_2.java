package B0;

/** Stand-in for Compose UI's obfuscated composition locals: n the layout direction. */
public final class x0_2 {
    public static final Object n = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();
}
