package m7;

/** Stand-in for kotlinx.serialization's obfuscated serializer lookup: W is serializerOrNull of a class. */
public final class b_2 {
    public static kotlinx.serialization.KSerializer<Object> W(kotlin.reflect.KClass<Object> type) {
        return kotlinx.serialization.SerializersKt.serializerOrNull(type);
    }
}
