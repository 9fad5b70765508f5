package m6;

/**
 * Stand-in for Compose's obfuscated border modifier: l gives the modifier with a width, colour and shape (nothing is drawn on the stand-in composer).
 * The same name stands for LazyColumn: b hands on to its stand-in, components.SettingsSwitchRow.
 */
public final class a_2 {
    public static c0.s_2 l(c0.s_2 modifier, float width, long color, D.d_2 shape) {
        return modifier;
    }
    @SuppressWarnings("unchecked")
    public static void b(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Q.m_2 composer, int changed, int defaults) {
        components.SettingsSwitchRowKt.SettingsSwitchRow(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
            flingBehavior, userScrollEnabled, (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) content, composer, changed, defaults);
    }
}
