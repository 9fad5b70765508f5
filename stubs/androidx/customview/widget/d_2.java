package androidx.customview.widget;

/** Stand-in for an obfuscated customview callback interface that app.lifecycle.DefaultLinkResolver implements: f is told four positions. */
public interface d_2 {
    void f(int first, int second, int third, int fourth);
}
