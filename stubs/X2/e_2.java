package X2;

/** Stand-in for Markwon's obfuscated LinkResolver: d opens a clicked link (app.lifecycle.DefaultLinkResolver). */
public interface e_2 {
    void d(android.view.View view, String link);
}
