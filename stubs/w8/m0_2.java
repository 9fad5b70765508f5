package w8;

/** Stand-in for kotlinx.serialization's obfuscated serializer cache (SupportConfigDao): m0 is the serializer of a class. */
public interface m0_2 {
    s8.a_2 m0(T6.d_2 kClass);
}
