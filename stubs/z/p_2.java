package z;

/** Stand-in for Compose's obfuscated LazyListScope: b (also called item) is item(key, content) with its defaults. */
public interface p_2 {
    void item(Object key, Object content);

    static void b(p_2 scope, Object key, Object content, int flags) {
        scope.item(key, content);
    }

    static void item(p_2 scope, Object key, Object content, int flags) {
        b(scope, key, content, flags);
    }
}
