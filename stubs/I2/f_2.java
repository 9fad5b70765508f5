package I2;

import android.content.Context;

/** Stand-in for Compose's obfuscated stringResource: e0 reads the string from the LocalContext the host provides, d0 formats it with the arguments. */
public final class f_2 {
    public static String e0(Q.m_2 composer, int id) {
        Context context = Q.ResourceAccess.context(composer);
        return context.getString(id);
    }

    /** stringResource under its readable name, as lowered code that kept it calls it. */
    public static String stringResource(Q.m_2 composer, int id) {
        return e0(composer, id);
    }

    public static String d0(int id, Object[] args, Q.m_2 composer) {
        return Q.ResourceAccess.context(composer).getString(id, args);
    }

    /** e0 under the readable name lowered code calls it by. */
    public static String string(Q.m_2 composer, int id) {
        return e0(composer, id);
    }
}
