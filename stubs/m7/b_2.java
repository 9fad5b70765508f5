package m7;

/** Stand-in for kotlinx.serialization's obfuscated serializer lookup: W is serializerOrNull of a class,
 * X the serializers of type arguments (null where one is missing and failing is off), R the serializer of a
 * class with its type arguments' serializers (null where there is none). */
public final class b_2 {
    public static kotlinx.serialization.KSerializer<Object> W(kotlin.reflect.KClass<Object> type) {
        return kotlinx.serialization.SerializersKt.serializerOrNull(type);
    }

    public static java.util.List<kotlinx.serialization.KSerializer<Object>> X(kotlinx.serialization.modules.SerializersModule module, java.util.List<?> types, boolean failOnMissing) {
        java.util.List<kotlinx.serialization.KSerializer<Object>> serializers = new java.util.ArrayList<>();
        for (Object type : types) {
            kotlinx.serialization.KSerializer<Object> serializer = failOnMissing
                    ? kotlinx.serialization.SerializersKt.serializer(module, (kotlin.reflect.KType) type)
                    : kotlinx.serialization.SerializersKt.serializerOrNull(module, (kotlin.reflect.KType) type);
            if (serializer == null) return null;
            serializers.add(serializer);
        }
        return serializers;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.serialization.KSerializer<Object> R(T6.d_2 type, java.util.List<kotlinx.serialization.KSerializer<Object>> serializers, s8.g_2 elementClass) {
        try {
            return (kotlinx.serialization.KSerializer<Object>) (kotlinx.serialization.KSerializer) kotlinx.serialization.SerializersKt.serializer(
                    z8.a_2.a, type, (java.util.List) serializers, false);
        } catch (kotlinx.serialization.SerializationException e) {
            return null;
        }
    }
}
