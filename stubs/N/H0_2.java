package N;

/** Stand-in for an obfuscated restart block of a panel's content: keeps what it restarts with. */
public final class H0_2 {
    public final Object state;
    public final Object action;
    public final Object modifier;
    public final Object options;
    public final int changed;

    public H0_2(v.m_2 state, kotlin.jvm.functions.Function0<?> action, c0.s_2 modifier, A.V_2 options, int changed) {
        this.state = state;
        this.action = action;
        this.modifier = modifier;
        this.options = options;
        this.changed = changed;
    }
}
