package u8;

/** Stand-in for kotlinx.serialization's obfuscated class descriptor builder: wraps ClassSerialDescriptorBuilder; a adds an element. */
public final class a_2 {
    public final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder;

    public a_2(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    public static void a(a_2 receiver, String elementName, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        receiver.builder.element(elementName, descriptor, java.util.Collections.emptyList(), false);
    }
}
