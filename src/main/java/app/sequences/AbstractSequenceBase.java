/*
 * Abstract class with no members of its own that extends O6.a_2 unchanged.
 */
package app.sequences;

import O6.a_2;

public abstract class AbstractSequenceBase extends a_2 {
}
