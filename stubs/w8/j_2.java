package w8;

/** Stand-in for kotlinx.serialization's obfuscated cache entry (SupportConfigDao): a is the cached serializer. */
public final class j_2 {
    public final s8.a_2 a;

    public j_2(s8.a_2 a) {
        this.a = a;
    }
}
