/*
 * Holds the arguments of one ProfileRenderer.Content call and runs it in invoke, which casts the
 * first argument to the composer, rejects a non-Integer second argument and returns B_2.a.
 */
package app.bridge;

import M6.n_2;

import Q.m_2;
import Q.y_2;

import c0.p_2;

import app.render.ProfileRenderer;

import y6.B_2;

public final class SessionInvoker implements n_2 {

    public final p_2 modifier;

    public final String text;

    public final long firstValue;

    public final long secondValue;

    public final int number;

    /**
     * The last parameter is not stored, so every invoke passes the fixed value 1 to y_2.C.
     */
    public SessionInvoker(p_2 modifier, String text, int number, long firstValue, long secondValue, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.number = number;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).getClass();
        ProfileRenderer.Content(this.modifier, this.text, this.number, this.firstValue, this.secondValue, composer, y_2.C(1));
        return B_2.a;
    }
}
