package w8;

/** Stand-in for kotlinx.serialization's obfuscated String serializer: b is its descriptor. */
public final class q0_2 {
    public static final kotlinx.serialization.descriptors.SerialDescriptor b = kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor();
}
