package u8;

/** Stand-in for kotlinx.serialization's obfuscated SerialKind.CONTEXTUAL holder: b is that kind. */
public final class i {
    public static final kotlinx.serialization.descriptors.SerialKind b = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE;
}
