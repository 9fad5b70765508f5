package u8;

/** Stand-in for kotlinx.serialization's obfuscated SerialKind holder: b is CONTEXTUAL, c ENUM. */
public final class i {
    public static final kotlinx.serialization.descriptors.SerialKind b = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE;
    public static final kotlinx.serialization.descriptors.SerialKind c = kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;
}
