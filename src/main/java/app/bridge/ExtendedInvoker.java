/*
 * Holds the arguments of one ComposeHelpers.MetricItem call so the call can be run later. invoke
 * casts its first argument to the composer and requires the second to be an Integer, so null or
 * any other type throws. It then passes the stored values on unchanged and returns B_2.a.
 */
package app.bridge;

import M6.n_2;

import Q.m_2;
import Q.y_2;

import app.ui.compose2.ComposeHelpers;

import c0.s_2;

import y6.B_2;

public final class ExtendedInvoker implements n_2 {

    public final s_2 modifier;

    public final String firstText;

    public final String secondText;

    public final String thirdText;

    public final long firstValue;

    public final long secondValue;

    public final int changed;

    public ExtendedInvoker(s_2 modifier, String firstText, String secondText, String thirdText, long firstValue, long secondValue, int changed) {
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the stored flags before they go through y_2.C, so a changed
        // value of 6 arrives as 7.
        ComposeHelpers.MetricItem(this.modifier, this.firstText, this.secondText, this.thirdText, this.firstValue, this.secondValue, composer, y_2.C(this.changed | 1));
        return B_2.a;
    }
}
