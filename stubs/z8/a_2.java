package z8;

/** Stand-in for kotlinx.serialization's obfuscated empty module holder: a is the empty SerializersModule. */
public final class a_2 {
    public static final kotlinx.serialization.modules.SerializersModule a = kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();
}
