package z6;

/** Stand-in for Kotlin's obfuscated AbstractMap, whose toString prints its entries. */
public abstract class f_2<K, V> extends java.util.AbstractMap<K, V> {
}
