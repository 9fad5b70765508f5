package X3;

/** Stand-in for an obfuscated restart block of the support button (kind 1): keeps what it restarts with. */
public final class m_2 {
    public final String title;
    public final boolean selected;
    public final Object onClick;
    public final int changed;
    public final int kind;

    public m_2(String title, boolean selected, Object onClick, int changed, int kind) {
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }
}
