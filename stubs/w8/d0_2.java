package w8;

/** Stand-in for kotlinx.serialization's obfuscated plugin-generated descriptor: e the element names, h an element's descriptor. */
public class d0_2 {
    public final String[] e;
    public final u8.g_2[] descriptors;

    public d0_2(String[] e, u8.g_2[] descriptors) {
        this.e = e;
        this.descriptors = descriptors;
    }

    public u8.g_2 h(int index) {
        return descriptors[index];
    }
}
