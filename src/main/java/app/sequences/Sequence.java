/*
 * Contract for anything that hands out a raw Iterator on request.
 */
package app.sequences;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
