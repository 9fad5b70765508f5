package i6;

import java.lang.ref.WeakReference;

/** Stand-in for an obfuscated span that remembers, weakly, the TextView that shows its text. */
public class j_2 {
    public final WeakReference<Object> a;

    public j_2(Object view) {
        this.a = new WeakReference<>(view);
    }
}
