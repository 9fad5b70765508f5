/*
 * Declares one callback, handle, taking an n_2 event, and extends T8.a_2.
 */
package app.events;

import I2.n_2;

public interface EventHandler extends T8.a_2 {
    void handle(n_2 event);
}
