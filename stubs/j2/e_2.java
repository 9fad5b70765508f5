package j2;

/** Stand-in for an obfuscated interface with a shutdown() that app.lifecycle.DefaultLinkResolver implements. */
public interface e_2 {
    void shutdown();
}
