package A;

/** Stand-in for an obfuscated restart block of a panel: keeps what it restarts with. */
public final class W_2 {
    public final Object state;
    public final Object action;
    public final V_2 options;
    public final int changed;

    public W_2(v.m_2 state, kotlin.jvm.functions.Function0<?> action, V_2 options, int changed) {
        this.state = state;
        this.action = action;
        this.options = options;
        this.changed = changed;
    }
}
