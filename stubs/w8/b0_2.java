package w8;

/** Stand-in for kotlinx.serialization's obfuscated platform helper: g tells whether a class is an interface. */
public final class b0_2 {
    public static boolean g(kotlin.reflect.KClass<Object> type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type).isInterface();
    }
}
