package I3;

/** Stand-in for Compose's obfuscated TextUnit packing: m0 packs a unit type and a value. */
public final class a_2 {
    public static long m0(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
