/*
 * Single-method interface that decides from a declaration and a u_2 value whether visibility
 * holds.
 */
package app.scope;

import P7.u_2;

public interface VisibilityChecker {

    boolean checkVisibility(c7.e_2 declaration, u_2 functionVisibility);
}
