package c0;

/** Stand-in for Compose's obfuscated Modifier; i is then, which keeps the first non-empty modifier (the stand-in composer lays nothing out). */
public interface s_2 {
    default s_2 i(s_2 other) {
        return this instanceof p_2 ? other : this;
    }
}
