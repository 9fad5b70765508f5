package z;

/**
 * Stand-in for Compose's obfuscated lazy-list scope as its implementation is seen: c is
 * items(count, key, contentType, itemContent), which adds count items drawn by the one content
 * (also called by that name).
 */
public interface f_2 {
    void c(int count, Object key, Object contentType, Object content);

    default void items(int count, Object key, Object contentType, Object content) {
        c(count, key, contentType, content);
    }
}
