package z6;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Kotlin's obfuscated empty iterator: the shared instance {@link #a} has no elements. */
public final class u_2 implements Iterator<Object> {
    public static final u_2 a = new u_2();

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
