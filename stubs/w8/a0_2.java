package w8;

/** Stand-in for kotlinx.serialization's obfuscated parametrized serializer cache: c gives the serializer of a class and its type arguments. */
public interface a0_2 {
    Object c(T6.d_2 kClass, java.util.ArrayList types);
}
