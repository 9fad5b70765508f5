/*
 * Subclass of com.sun.jna.n_2 with only a static initializer.
 */
package com.ralrizo.onboarding;

import android.util.SparseIntArray;

import com.sun.jna.n_2;

public class DataBinderMapperImpl extends n_2 {

    static {
        new SparseIntArray(0);
    }
}
