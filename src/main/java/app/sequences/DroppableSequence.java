/*
 * Adds drop to Sequence, which returns a sequence for a further count.
 */
package app.sequences;

public interface DroppableSequence extends Sequence {
    Sequence drop(int i);
}
