package androidx.customview.widget;

/** Stand-in for an obfuscated customview callback interface that app.lifecycle.DefaultLinkResolver implements: b is told three positions and a flag. */
public interface c_2 {
    void b(int first, int second, int third, boolean flag);
}
