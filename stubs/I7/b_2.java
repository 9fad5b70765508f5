package I7;

/** Stand-in for kotlin-reflect's obfuscated JVM class name: b gives the boxed class of a primitive type, d() its internal name. */
public final class b_2 {
    private final Class<?> type;

    private b_2(Class<?> type) {
        this.type = type;
    }

    public static b_2 b(Class<?> primitive) {
        return new b_2(kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kotlin.jvm.JvmClassMappingKt.getKotlinClass(primitive)));
    }

    public String d() {
        return type.getName().replace('.', '/');
    }
}
