package w8;

/** Stand-in for kotlinx.serialization's obfuscated Triple serializer: a, b and c serialize the three parts. */
public class r0_2 {
    public final kotlinx.serialization.KSerializer<?> a;
    public final kotlinx.serialization.KSerializer<?> b;
    public final kotlinx.serialization.KSerializer<?> c;

    public r0_2(kotlinx.serialization.KSerializer<?> a, kotlinx.serialization.KSerializer<?> b, kotlinx.serialization.KSerializer<?> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
