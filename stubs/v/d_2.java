package v;

/** Stand-in for an obfuscated pointer handler of a panel: keeps its state. */
public final class d_2 {
    public final m_2 state;

    public d_2(m_2 state, Object continuation) {
        this.state = state;
    }
}
