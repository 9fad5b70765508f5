package db.framework;

/** Stand-in for an obfuscated name writer that JsonUtils.writeNames is handed: g writes one name. */
public interface b_2 {
    void g(String name);
}
