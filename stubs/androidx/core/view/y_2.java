package androidx.core.view;

/** Stand-in for an obfuscated core-view callback interface that app.lifecycle.DefaultLinkResolver implements: a answers whether it handles the event. */
public interface y_2 {
    boolean a();
}
