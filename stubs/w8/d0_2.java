package w8;

/** Stand-in for kotlinx.serialization's obfuscated plugin-generated descriptor: e the element names, h an element's descriptor, j adds an element. */
public class d0_2 {
    public final String serialName;
    public final String[] e;
    public final u8.g_2[] descriptors;
    public final boolean[] optional;
    private int added;

    public d0_2(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.e = new String[elementsCount];
        this.descriptors = new u8.g_2[elementsCount];
        this.optional = new boolean[elementsCount];
    }

    public u8.g_2 h(int index) {
        return descriptors[index];
    }

    public void j(String name, boolean isOptional) {
        e[added] = name;
        optional[added] = isOptional;
        added++;
    }
}
