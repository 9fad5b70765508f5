package w8;

/** Stand-in for kotlinx.serialization's obfuscated cache entry of one class: its serializers by type arguments, in a. */
public final class Z_2 {
    public final java.util.concurrent.ConcurrentHashMap<Object, Object> a = new java.util.concurrent.ConcurrentHashMap<>();
}
