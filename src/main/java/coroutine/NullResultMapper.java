/*
 * Shared function object that casts its argument to f_2 and returns null for every input. A
 * non-null argument that is not an f_2 throws ClassCastException.
 */
package coroutine;

import M6.k_2;

import app.request.f_2;

public final class NullResultMapper implements k_2 {
    public static final NullResultMapper instance = new NullResultMapper();

    @Override
    public final Object invoke(Object value) {
        f_2 input = (f_2) value;
        return null;
    }
}
