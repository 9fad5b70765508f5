package u8;

/** Stand-in for kotlinx.serialization's obfuscated SerialDescriptor: a is its serial name, e its element count, f an element's name, g an element's annotations. */
public interface g_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
    default String a() {
        return getSerialName();
    }

    default int e() {
        return getElementsCount();
    }

    default String f(int index) {
        return getElementName(index);
    }

    default java.util.List<java.lang.annotation.Annotation> g(int index) {
        return getElementAnnotations(index);
    }
}
