package geometry;

/** Missing packed-size helper of the text copies (Compose's Size): width float bits high, height low. */
public final class PackedSize {
    private PackedSize() {
    }

    public static boolean isEmpty(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
