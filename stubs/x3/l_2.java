package x3;

/** Stand-in for Lottie Compose's obfuscated asset spec: a the asset's file name. */
public final class l_2 {
    public final String a;

    public l_2(String assetName) {
        a = assetName;
    }
}
