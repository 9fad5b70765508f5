/*
 * Singleton sequence: iterator always returns u_2.a, and drop returns the same INSTANCE whatever
 * count is given.
 */
package app.sequences;

import java.util.Iterator;

import z6.u_2;

public final class EmptySequence implements Sequence, DroppableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.sequences.DroppableSequence
    public Sequence drop(int i) {
        return INSTANCE;
    }

    @Override // app.sequences.Sequence
    public Iterator iterator() {
        return u_2.a;
    }
}
