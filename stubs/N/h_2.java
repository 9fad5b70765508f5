package N;

/**
 * Stand-in for Material3's obfuscated top app bar: b runs its title and navigation icon contents on
 * the stand-in composer, so what they emit (texts, clicks) shows; the actions, height, insets and
 * colours draw nothing there.
 */
public final class h_2 {
    @SuppressWarnings("unchecked")
    public static void b(Object title, c0.s_2 modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
            Object colors, Q.m_2 composer, int changed, int defaults) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) title).invoke(composer, 6);
        if (navigationIcon != null) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) navigationIcon).invoke(composer, 6);
        }
    }
}
