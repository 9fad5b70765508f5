package m5;

/** Stand-in for kotlinx.serialization's obfuscated builtin helpers: i is the nullable form of a serializer. */
public final class h_2 {
    public static kotlinx.serialization.KSerializer<Object> i(kotlinx.serialization.KSerializer<Object> serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
