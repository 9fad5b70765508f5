package A;

/** Stand-in for an obfuscated restart block of a drawing (kind 16): keeps what it restarts with. */
public final class x_2 {
    public final c0.s_2 modifier;
    public final int changed;
    public final int kind;
    public final Object onDraw;

    public x_2(c0.s_2 modifier, int changed, int kind, Object onDraw) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
        this.onDraw = onDraw;
    }
}
