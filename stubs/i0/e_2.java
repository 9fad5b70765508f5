package i0;

/** Stand-in for Compose's Size under an obfuscated name: the packed width and height. */
public final class e_2 {
    public final long packedValue;

    public e_2(long packedValue) {
        this.packedValue = packedValue;
    }
}
