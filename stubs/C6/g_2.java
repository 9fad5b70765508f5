package C6;

/** Stand-in for an obfuscated callback interface that app.lifecycle.DefaultLinkResolver implements: c is told a code and its data. */
public interface g_2 {
    void c(int code, java.io.Serializable data);
}
