package N;

/** Stand-in for Material3's obfuscated Scaffold: a runs the top bar (when there is one), then the content with no padding. */
public final class Z0_2 {
    public static void a(Object modifier, Y.c_2 topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object insets, Y.c_2 content, Q.m_2 composer, int changed, int defaults) {
        if (topBar != null) topBar.invoke(composer, 6);
        content.invoke(null, composer, 6);
    }
}
