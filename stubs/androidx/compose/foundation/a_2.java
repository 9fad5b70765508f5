package androidx.compose.foundation;

/** Stand-in for Compose's obfuscated clickable modifier: d gives a modifier that carries the click action; a is the background, which draws nothing on the stand-in composer. */
public final class a_2 {
    public static final class Clickable implements c0.s_2 {
        public final c0.s_2 inner;
        public final kotlin.jvm.functions.Function0<?> onClick;

        Clickable(c0.s_2 inner, kotlin.jvm.functions.Function0<?> onClick) {
            this.inner = inner;
            this.onClick = onClick;
        }
    }

    public static c0.s_2 d(c0.s_2 modifier, boolean enabled, Object role, kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        return new Clickable(modifier, onClick);
    }

    public static c0.s_2 a(c0.s_2 modifier, long color, Object shape) {
        return modifier;
    }
}
