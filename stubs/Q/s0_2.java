package Q;

/** Stand-in for Compose's obfuscated ProvidedValue: a composition local and the value given for it. */
public final class s0_2 {
    public final Object local;
    public final Object value;

    public s0_2(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
