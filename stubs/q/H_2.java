package q;

/** Stand-in for an obfuscated Compose callback that takes a value. */
public interface H_2 {
    Object a(Object value);
}
