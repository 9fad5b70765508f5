package z6;

/** Stand-in for Kotlin's obfuscated AbstractCollection, whose toString prints its elements. */
public abstract class a_2<E> extends java.util.AbstractCollection<E> {
}
