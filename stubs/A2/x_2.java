package A2;

import android.content.Context;

/** Stand-in for Compose's obfuscated dimensionResource: p gives the dimension in dp, from the LocalContext the host provides. */
public final class x_2 {
    public static float p(Q.m_2 composer, int id) {
        Context context = Q.ResourceAccess.context(composer);
        return context == null ? 0f : context.getResources().getDimension(id) / context.getResources().getDisplayMetrics().density;
    }
}
