/*
 * A static list of 29 types: the eight primitive types with their arrays, plus String,
 * CharSequence and Parcelable with their arrays, and Binder, Bundle, ArrayList, Serializable,
 * SparseArray, Size and SizeF.
 */
package app.parcel.types;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

import z6.l_2;

public abstract class ParcelableTypes {
    public static final ArrayList supportedTypes = l_2.H(new Class[]{Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class, String.class, String[].class, Binder.class, Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class, Parcelable.class, Parcelable[].class, Serializable.class, Short.TYPE, short[].class, SparseArray.class, Size.class, SizeF.class});
}
