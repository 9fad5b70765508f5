package T6;

/** Stand-in for Kotlin reflection's obfuscated KTypeProjection: a the variance (null for a star), b the type. */
public final class y_2 {
    public final z_2 a;
    public final Object b;

    public y_2(z_2 a, Object b) {
        this.a = a;
        this.b = b;
    }
}
