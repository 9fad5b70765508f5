package s;

/** Stand-in for Compose animation's obfuscated ContentTransform: d its size transform (null for none). */
public class u_2 {
    public final Object d;

    public u_2(Object sizeTransform) {
        this.d = sizeTransform;
    }
}
