/*
 * Default request option values wrapped in immutable boxes, plus two readers that pass an
 * ImageOptions and a box to OptionsLookup.get and cast the result. allowHardware, allowRgb565 and
 * allowMaxSize hold true, disallowSameSize holds false, and colorSpace and memoryCacheKey hold
 * null.
 */
package app.request;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import app.options.OptionsLookup;
import coroutine.CoroutineDefaults;

import util.immutable.ImmutableBox;

import z6.v_2;

public abstract class RequestOptions {
    public static final ImmutableBox defaultPlaceholder = new ImmutableBox(v_2.a);
    public static final ImmutableBox defaultDecoder = new ImmutableBox(CoroutineDefaults.decoder);
    public static final ImmutableBox colorSpace = new ImmutableBox(null);
    public static final ImmutableBox allowHardware;
    public static final ImmutableBox memoryCacheKey;
    public static final ImmutableBox allowRgb565;
    public static final ImmutableBox allowMaxSize;
    public static final ImmutableBox disallowSameSize;

    static {
        Boolean valueOf = Boolean.TRUE;
        allowHardware = new ImmutableBox(valueOf);
        memoryCacheKey = new ImmutableBox(null);
        allowRgb565 = new ImmutableBox(valueOf);
        allowMaxSize = new ImmutableBox(valueOf);
        disallowSameSize = new ImmutableBox(Boolean.FALSE);
    }

    public static final Bitmap.Config getBitmapConfig(ImageOptions options) {
        // The value returned for the defaultDecoder box is cast to Bitmap.Config, so it must be a
        // Bitmap.Config or null, or the cast throws ClassCastException.
        return (Bitmap.Config) OptionsLookup.get(options, defaultDecoder);
    }

    public static final ColorSpace getColorSpace(ImageOptions options) {
        // A null result passes through the cast unchanged and is returned as null.
        return (ColorSpace) OptionsLookup.get(options, colorSpace);
    }
}
