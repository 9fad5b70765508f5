package N;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Stand-in for Material3's obfuscated TopAppBar: b draws the title, real Compose content (a static
 * composable lambda), under the real composer that hosts the stand-in one, if there is one, then runs
 * the navigation icon on the stand-in composer. A lowered title (Y.c_2) runs on the stand-in composer
 * too, so what it emits shows; the actions, height, insets and colours draw nothing there.
 */
public final class h_2 {
    public static void b(ComposableLambda title, c0.s_2 modifier, Y.c_2 navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Q.m_2 composer, int changed, int defaults) {
        Q.r_2 impl = (Q.r_2) composer;
        if (impl.real != null) title.invoke(impl.real, 6);
        navigationIcon.invoke(composer, 6);
    }

    public static void b(Y.c_2 title, c0.s_2 modifier, Y.c_2 navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Q.m_2 composer, int changed, int defaults) {
        title.invoke(composer, 6);
        navigationIcon.invoke(composer, 6);
    }
}
