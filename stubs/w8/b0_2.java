package w8;

/** Stand-in for kotlinx.serialization's obfuscated platform helper: g tells whether a class is an interface, j reports a subclass with no serializer. */
public final class b0_2 {
    public static boolean g(kotlin.reflect.KClass<Object> type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type).isInterface();
    }

    // j reports a subclass that has no serializer in the polymorphic scope of the base class.
    public static void j(Object baseClass, String serialName) {
        String base = baseClass instanceof s8.d_2.BaseClass ? ((s8.d_2.BaseClass) baseClass).h() : String.valueOf(baseClass);
        throw new kotlinx.serialization.SerializationException("No serializer for subclass '" + serialName + "' of '" + base + "' is registered");
    }
}
