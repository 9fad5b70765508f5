package w8;

/** Stand-in for kotlinx.serialization's obfuscated EnumDescriptor. */
public class x_2 extends d0_2 {
    public x_2(String serialName, int elementsCount) {
        super(serialName, elementsCount);
    }
}
