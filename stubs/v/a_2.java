package v;

/** Stand-in for an obfuscated restart block of a panel host: keeps what it restarts with. */
public final class a_2 {
    public final Object[] arguments;

    public a_2(m_2 state, kotlin.jvm.functions.Function0<?> action, A.V_2 options, c0.p_2 modifier, boolean pointerEnabled, Y.c_2 content, int changed) {
        arguments = new Object[] {state, action, options, modifier, pointerEnabled, content, changed};
    }
}
