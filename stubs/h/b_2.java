package h;

/** Stand-in for an obfuscated appcompat callback interface that app.lifecycle.DefaultLinkResolver implements: o is told that it happened. */
public interface b_2 {
    void o();
}
