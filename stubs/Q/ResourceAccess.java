package Q;

import android.content.Context;

/** Stand-in helper: the Context that a host provides to the stand-in composer as LocalContext. */
public final class ResourceAccess {
    private ResourceAccess() {
    }

    public static Context context(m_2 composer) {
        return (Context) ((r_2) composer).j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
    }
}
