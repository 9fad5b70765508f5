package app.settings.ui;

/** Stand-in for an obfuscated click wrapper (kind 5): runs the click action it wraps. */
public final class u_2 implements M6.a_2 {
    public final kotlin.jvm.functions.Function0<?> action;
    public final int kind;

    public u_2(kotlin.jvm.functions.Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
