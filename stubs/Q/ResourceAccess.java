package Q;

import android.content.Context;

/** Stand-in helper: the Context that a host provides to the stand-in composer as LocalContext, and its key b. */
public final class ResourceAccess {
    /** The LocalContext key, as lowered code reads it (AndroidCompositionLocals_androidKt.b). */
    public static final Object b = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private ResourceAccess() {
    }

    public static Context context(m_2 composer) {
        return (Context) ((r_2) composer).j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
    }
}
