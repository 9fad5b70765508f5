package l;

/** Stand-in for appcompat's obfuscated ActionMode.Callback: a creates, h clicks an item, i prepares, b destroys. */
public interface a_2 {
    boolean a(b_2 mode, android.view.Menu menu);

    void b(b_2 mode);

    boolean h(b_2 mode, android.view.MenuItem item);

    boolean i(b_2 mode, androidx.appcompat.view.menu.l_2 menu);
}
