package L0;

/**
 * Stand-in for an obfuscated one-argument lambda of Compose's text, by kind: kind 12 is the link
 * handler that a settings row's HTML text remembers (app.home.SettingsLambda block 1); the stand-in
 * HTML text (L8.d_2.d) shows no links, so it is never called and does nothing.
 */
public final class z_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object link) {
        return kotlin.Unit.INSTANCE;
    }
}
