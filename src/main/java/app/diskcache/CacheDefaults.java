/*
 * Holds one shared q_2 value, built once when the class loads from m4.i.j applied to a new
 * I_2(15).
 */
package app.diskcache;

import B5.I_2;

import y6.q_2;

public abstract class CacheDefaults {

    public static final q_2 DEFAULT_CONFIG = m4.i.j(new I_2(15));

}
