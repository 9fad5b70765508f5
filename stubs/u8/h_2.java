package u8;

/** Stand-in for kotlinx.serialization's obfuscated SerialDescriptorImpl: e the element names, f the element descriptors. */
public class h_2 {
    public final String[] e;
    public final g_2[] f;

    public h_2(String[] e, g_2[] f) {
        this.e = e;
        this.f = f;
    }
}
