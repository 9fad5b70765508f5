package i6;

import java.lang.ref.WeakReference;

/** Stand-in for an obfuscated span that remembers, weakly, the text layout it was laid out in. */
public class i {
    public final WeakReference<Object> a;

    public i(Object layout) {
        this.a = new WeakReference<>(layout);
    }
}
