package t7;

/** Stand-in for kotlin-reflect's obfuscated JVM primitive type: i the primitive (d its type), null for void. */
public final class j_2 implements k_2 {
    public final Primitive i;

    public j_2(Primitive primitive) {
        i = primitive;
    }

    /** The primitive a JVM primitive type holds: d its Java type. */
    public static final class Primitive {
        public final Class<?> d;

        public Primitive(Class<?> type) {
            d = type;
        }
    }
}
