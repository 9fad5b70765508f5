package u8;

/** Stand-in for kotlinx.serialization's obfuscated SerialDescriptor: a is its serial name. */
public interface g_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
    default String a() {
        return getSerialName();
    }
}
