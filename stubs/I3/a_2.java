package I3;

import android.util.LongSparseArray;

/** Stand-in for an obfuscated class of merged Compose helpers. */
public final class a_2 {
    /** Hands view-translation responses on to the content-capture manager. */
    public static void R(e0.d_2 manager, LongSparseArray<?> responses) {
        manager.a.onVirtualViewTranslationResponses$ui_release(manager.a, (LongSparseArray) responses);
    }
}
