package X0;

/** Stand-in for Compose's obfuscated Density with conversions: h0 rounds a dp value to pixels. */
public interface d_2 extends c_2 {
    default int h0(float dp) {
        return Math.round(dp * b());
    }
}
