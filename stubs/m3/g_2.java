// Stand-in for an obfuscated cursor helper: B is Room's CursorUtil.getColumnIndexOrThrow.
package m3;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class g_2 {
    private g_2() {
    }

    public static int B(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }


    // f is Font(resource id): the resource the font comes from.
    public static P0.l_2.Font f(int id, Object weight, int defaults) {
        return new P0.l_2.Font(id);
    }

    // s is colorResource: the colour (packed) from the LocalContext the host provides.
    public static long s(Q.m_2 composer, int id) {
        return Q.i0_2.e(composer, 0, id, composer, false);
    }

    // m sets the status bar colour (there is no window on the stand-in composer).
    public static void m(long color, boolean darkIcons, Q.m_2 composer, int changed) {
    }


    // o is the alpha modifier: the stand-in composer draws nothing, so the modifier is kept.
    public static c0.s_2 o(c0.s_2 modifier, float alpha) {
        return modifier;
    }

    // w is Hilt's view-model factory for a composable's owner: the factory of the hosting activity
    // (the app's own, see z), for the activity itself as for a navigation entry in it.
    public static androidx.lifecycle.b0_2 w(androidx.lifecycle.ViewModelStoreOwner owner, Q.m_2 composer) {
        Object host = owner instanceof android.app.Activity ? owner : Q.ResourceAccess.context(composer);
        return androidx.lifecycle.b0_2.of(((androidx.lifecycle.HasDefaultViewModelProviderFactory) host).getDefaultViewModelProviderFactory());
    }

    // z is Hilt's activity view-model factory: the app's factory over the activity's default one.
    public static androidx.lifecycle.b0_2 z(b.n_2 activity, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return app.lifecycle.ViewModelFactory2.fromComponent(activity, androidx.lifecycle.b0_2.of(delegate));
    }

    /** f and s under the readable names lowered code calls them by. */
    public static P0.l_2.Font font(int id, Object weight, int defaults) {
        return f(id, weight, defaults);
    }

    public static long color(Q.m_2 composer, int id) {
        return s(composer, id);
    }
}
