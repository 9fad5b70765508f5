/*
 * Exposes Z6.o_2.z under the name DEFAULT_SCOPE as an A7.c_2 constant.
 */
package app.scope;

import Z6.o_2;

public abstract class SpecialScopes {

    public static final A7.c_2 DEFAULT_SCOPE = o_2.z;
}
